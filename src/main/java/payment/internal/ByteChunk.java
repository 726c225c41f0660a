/*
 * Public holder that pairs a byte array with a separately set length.
 */
package payment.internal;

public abstract class ByteChunk {
    public byte[] data;
    public int length;
}
