package app.camera;

public class TimingLogger 
{
    /** Stores the last split. */
    public long lastTime;

    /**
     * Clock used by now(): 1 = milliseconds, 2 = microseconds, 3 = nanoseconds.
     */
    public int mode = 1;
    
    /** The unit. */
    public String unit;
    
    /**
     * Constructs a new TimingLogger.
     */
    public TimingLogger() 
    {
        // The unit stays "ms" even when mode is changed to micro- or nanoseconds.
        this.unit = "ms";
        this.lastTime = now();
    }

    public long now() 
    {
        switch(mode) 
        {
            case 1: return System.currentTimeMillis();
            case 2: return System.nanoTime() / 1000;
            case 3: return System.nanoTime();
            default: return System.currentTimeMillis();
        }
    }
    
    /**
     * Measures the elapsed time of a split. Postcondition: the last
     * split is updated to the current time.
     *
     * @param TAG
     *            The tag prefix of this split
     * @param splitName
     *            The human-friendly name of this split
     */
    public void logElapsed(String TAG, String splitName) 
    {
        // Only lastTime is affected. The tag and message strings are built but not emitted.
        String tag = TAG + "TIM";
        String split = splitName + " ***** Time taken: " + elapsedText();
        lastTime = now();
    }
    
    public String elapsedText()
    {
    	// Elapsed time since the last split, in the current mode's units.
    	return (now() - lastTime) + " " + unit;
    }
}
