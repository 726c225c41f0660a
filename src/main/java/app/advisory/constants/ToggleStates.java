/*
 * Holds the integer flags 0 and 1 under two parallel name pairs, STATE and MODE, each also
 * reachable through a static getter. The private constructor prevents instances.
 */
package app.advisory.constants;

public final class ToggleStates {

    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
    public static final int MODE_OFF = 0;
    public static final int MODE_ON = 1;


    private ToggleStates() {
    }

    public static final int getStateOn() {
        return STATE_ON;
    }

    public static final int getStateOff() {
        return STATE_OFF;
    }

    public static final int getModeOff() {
        return MODE_OFF;
    }

    public static final int getModeOn() {
        return MODE_ON;
    }


}
