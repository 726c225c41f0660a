/*
 * Measures elapsed time from construction in the unit picked by clockMode, which defaults to
 * milliseconds.
 */
package camera.detection;

public class ElapsedTimer {
    // 1 = milliseconds, 2 = microseconds, 3 = nanoseconds
    public int clockMode;
    public long startTime;
    public ElapsedTimer(){
        clockMode = 1;
        startTime = 0;
        // startTime is read in the mode just set. elapsedSinceStart subtracts it using the current
        // mode, so changing clockMode afterwards mixes units.
        startTime = currentTime();
    }

    public long currentTime(){
        switch (clockMode) {
            case 2:
                // Microseconds are derived from the nanosecond clock by integer division, dropping
                // the remainder.
                return System.nanoTime() / 1000L;
            case 1:
                return System.currentTimeMillis();
            case 3:
                return System.nanoTime();
            default:
                return System.currentTimeMillis();
        }
    }

    public Long elapsedSinceStart(){
        return currentTime() - startTime;
    }

}
