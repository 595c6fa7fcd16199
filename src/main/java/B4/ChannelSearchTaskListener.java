/*
 * Wraps ZXing's QRCodeWriter in one static call that returns the module matrix at a fixed square
 * size, leaving the drawing to the caller.
 */
package B4;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.Hashtable;

/** Encodes the login screen's text as a 200 by 200 QR code. */
public final class ChannelSearchTaskListener {
    private static final int SIZE = 200;

    private ChannelSearchTaskListener() {
    }

    /**
     * The hints pass straight through to ZXing, and a WriterException from the writer reaches the
     * caller unchanged.
     */
    public static BitMatrix encode(String contents, Hashtable<EncodeHintType, Object> hints) throws WriterException {
        return new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
    }
}
