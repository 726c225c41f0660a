/*
 * Widens signed byte, short and int values to unsigned results by masking away the sign-extended
 * high bits.
 */
package app.trading.model;

public abstract class UnsignedInts {

    public static final int toUnsignedInt(byte $this$toUnsignedInt) {
        return $this$toUnsignedInt & 255;
    }

    public static final long toUnsignedLong(int $this$toUnsignedLong) {
        // For example, int -1 becomes 4294967295.
        return $this$toUnsignedLong & 4294967295L;
    }

    public static final int toUnsignedInt(short $this$toUnsignedInt) {
        return $this$toUnsignedInt & 65535;
    }
}
