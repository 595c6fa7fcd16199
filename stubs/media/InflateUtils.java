package media;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

// Stand-in for a media helper of the Google Mobile Ads SDK (a renamed ExoPlayer class) that R8 moved to this package; only the members the merged library files call.
public final class InflateUtils {
    private InflateUtils() {
    }

    // Inflates input's bytes from its position to its limit into output, from 0; false when the
    // data is not complete deflate data.
    public static boolean inflate(ChannelRefreshTask input, ChannelRefreshTask output, Inflater inflater) {
        if (input.limit - input.position <= 0) {
            return false;
        }
        inflater.setInput(input.data, input.position, input.limit - input.position);
        byte[] buffer = output.data.length > 0 ? output.data : new byte[input.limit - input.position];
        int length = 0;
        try {
            while (!inflater.finished()) {
                if (length == buffer.length) {
                    buffer = Arrays.copyOf(buffer, buffer.length * 2);
                }
                int count = inflater.inflate(buffer, length, buffer.length - length);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    return false;
                }
                length += count;
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
        output.data = buffer;
        output.position = 0;
        output.limit = length;
        return true;
    }
}
