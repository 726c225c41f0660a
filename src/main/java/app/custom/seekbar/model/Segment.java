package app.custom.seekbar.model;

/**
 * One colored band of a CustomSeekBar: its color resource and its share of the width in percent.
 */
public class Segment {
    public int colorRes;
    public float percent;
}
