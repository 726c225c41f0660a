/*
 * Decodes Base64 input, given as a String, a whole byte array or a slice of one, by passing the
 * bytes to Base64Decoder in a single final call. The decoder's output buffer is trimmed to the
 * number of bytes it actually wrote.
 */
package payment.internal;

public abstract class Base64Utils2
{
    public Base64Utils2() {
    }
    
    public static byte[] decodeString(final String input, final int option) {
        return decode(input.getBytes(), option);
    }
    
    public static byte[] decode(final byte[] input, final int option) {
        return decodeRange(input, 0, input.length, option);
    }
    
    public static byte[] decodeRange(final byte[] input, final int offset, final int length, final int option) {
        // The buffer holds three output bytes for every four input bytes, for example 8 input
        // bytes give room for 6.
        final Base64Decoder decoder = new Base64Decoder(option, new byte[length * 3 / 4]);
        if (decoder.process(input, offset, length, true)) {
            // Padding or characters the decoder skips leave outputLength below the buffer size, so
            // the bytes are copied into an exact-size array.
            if (decoder.outputLength != decoder.output.length) {
                final byte[] tempOutput = new byte[decoder.outputLength];
                System.arraycopy(decoder.output, 0, tempOutput, 0, decoder.outputLength);
                return tempOutput;
            }
            return decoder.output;
        }
        else {
            // A false result from process means the decoder rejected the input.
            throw new IllegalArgumentException("bad base-64");
        }
    }
}
