package encoding;

import com.google.protobuf.q_2;
import com.google.protobuf.y_2;

import java.io.IOException;

// Stand-in for a protobuf-lite class (R8-renamed) that R8 moved to this package; only the members the merged library files call.
// Writes message fields through output, a y_2.
public class FieldWriter {
    public final Object output;

    public FieldWriter(y_2 output) {
        this.output = output;
    }

    private y_2 out() {
        return (y_2) output;
    }

    private void writeLittleEndian(long value, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) {
            out().out.write((int) (value >>> (8 * i)) & 0xff);
        }
    }

    public void writeFixed32(int field, int value) throws IOException {
        out().O0(field, 5);
        writeLittleEndian(value, 4);
    }

    public void writeFixed64(int field, long value) throws IOException {
        out().O0(field, 1);
        writeLittleEndian(value, 8);
    }

    public void writeInt64(int field, long value) throws IOException {
        out().O0(field, 0);
        out().writeVarint(value);
    }

    public void writeBytes(int field, q_2 bytes) throws IOException {
        out().O0(field, 2);
        out().writeVarint(bytes.size());
        out().out.write(bytes.toByteArray());
    }
}
