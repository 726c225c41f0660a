package payment.internal;

import android.util.Base64;

/**
 * Decoder state for Base64Utils2: decodes one Base64 range with the platform decoder into the
 * given output buffer and records how many bytes were written.
 */
public class Base64Decoder {
    public final int flags;
    public byte[] output;
    public int outputLength;

    public Base64Decoder(int flags, byte[] output) {
        this.flags = flags;
        this.output = output;
    }

    /**
     * Returns false when the input is not valid Base64.
     */
    public boolean process(byte[] input, int offset, int length, boolean finish) {
        byte[] decoded;
        try {
            decoded = Base64.decode(input, offset, length, flags);
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (decoded.length > output.length) {
            output = new byte[decoded.length];
        }
        System.arraycopy(decoded, 0, output, 0, decoded.length);
        outputLength = decoded.length;
        return true;
    }
}
