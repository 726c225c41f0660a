// Stand-in for MPAndroidChart's Chart: a view that holds chart data and its x axis, and draws it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    /**
     * Description and legend are only held for callers to set; this stub draws neither, unlike
     * MPAndroidChart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    protected final XAxis xAxis = new XAxis();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private float extraBottomOffset;
    /** Share of the data's height drawn so far; animateY grows it from 0 to 1. */
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        if (data != null) {
            xAxis.calculate(data.getXMin(), data.getXMax());
        }
        invalidate();
    }

    /** Drops the data; the chart then shows its no-data text. */
    public void clear() {
        data = null;
        invalidate();
    }

    public boolean isEmpty() {
        return data == null || data.getEntryCount() <= 0;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /**
     * Stored only; this stub reacts to no touch either way.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public void animateY(int durationMillis) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The no-data text also shows for data with no entries, where MPAndroidChart shows it only
        // when the data is null.
        if (isEmpty()) {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(getResources().getDisplayMetrics().density * 12);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
    }

    protected abstract void drawData(Canvas canvas);
}
