/*
 * Seek bar whose track is painted as colored bands side by side, one band per Segment. Each band's
 * width is its percent of the view width, and the standard seek bar drawing goes on top.
 */
package com.welmero.angelbrokinglite.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.custom.seekbar.model.Segment;

import java.util.ArrayList;

@SuppressLint({})
public class CustomSeekBar extends SeekBar {

    // Segment list, assigned from outside this class; each entry gives a color resource id and a
    // percent of the total width.
    public ArrayList<Segment> segments;

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // When the list is null or empty, nothing is drawn, not even the standard seek bar,
        // because `super.onDraw` runs only inside this branch.
        if (null != segments && segments.size() > 0) {
            int width = getWidth();
            int height = getHeight();
            int thumbOffset = getThumbOffset();
            int previousSegmentEnd = 0;
            for (int i = 0; i < segments.size(); i++) {
                Segment segment = segments.get(i);
                Paint paint = new Paint();
                paint.setColor(getResources().getColor(segment.colorRes));
                // Band ends add up step by step and are truncated to whole pixels. With width 500
                // and percents 30, 30 and 40, the ends are 150, 300 and 500.
                int currentSegmentEnd = previousSegmentEnd + (int) (width * segment.percent / 100f);
                // The last band is stretched to the full width, which covers both rounding loss
                // and percents that do not add up to 100.
                if (i == segments.size() - 1 && currentSegmentEnd != width) {
                    currentSegmentEnd = width;
                }
                Rect rect = new Rect();
                // Bands are inset from the top and bottom by half the thumb offset each.
                rect.set(previousSegmentEnd, thumbOffset / 2, currentSegmentEnd, height - thumbOffset / 2);
                canvas.drawRect(rect, paint);
                previousSegmentEnd = currentSegmentEnd;
            }
            super.onDraw(canvas);
        }
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
