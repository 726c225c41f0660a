// Stand-in for MPAndroidChart's BarLineChartBase: a chart with a left and a right y axis, drawing its
// bars and lines between the axes' ranges.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private int maxVisibleValueCount = 100;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both y axes take the whole data's range, stretched to include zero and with no space added
     * above or below, unlike MPAndroidChart, which sizes each axis from its own side's sets and
     * pads it.
     */
    @Override
    public void setData(T data) {
        super.setData(data);
        if (data != null) {
            axisLeft.calculate(Math.min(0f, data.getYMin()), data.getYMax());
            axisRight.calculate(Math.min(0f, data.getYMin()), data.getYMax());
        }
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Stored only: this stub handles no touch, so it never scales, drags or pinch-zooms as
     * MPAndroidChart does; setPinchZoom is the same.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * Stored only; no grid background is ever drawn, unlike MPAndroidChart.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /**
     * Only the range from the axis minimum is shown and it cannot be scrolled, unlike
     * MPAndroidChart, where the user drags to the rest.
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    /** Undoes any zoom; this stand-in never zooms, so it only redraws. */
    public void fitScreen() {
        invalidate();
    }

    private float left() {
        return getPaddingLeft();
    }

    private float right() {
        return getWidth() - getPaddingRight();
    }

    private float top() {
        return getPaddingTop();
    }

    private float bottom() {
        float density = getResources().getDisplayMetrics().density;
        return getHeight() - getPaddingBottom() - (xAxis.isDrawLabelsEnabled() ? 16 * density : 0) - getExtraBottomOffset() * density;
    }

    /** The x range shown: the axis range, cut to the visible maximum from its start. */
    private float xMaximum() {
        return Math.min(xAxis.getAxisMaximum(), xAxis.getAxisMinimum() + visibleXRangeMaximum);
    }

    protected float pixelX(float x, float barWidth) {
        float min = xAxis.getAxisMinimum() - barWidth / 2f;
        float max = xMaximum() + barWidth / 2f;
        float span = max - min == 0 ? 1f : max - min;
        return left() + (x - min) / span * (right() - left());
    }

    protected float pixelY(float y, YAxis.AxisDependency side) {
        YAxis axis = side == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
        float span = axis.getAxisMaximum() - axis.getAxisMinimum();
        if (span == 0) span = 1f;
        return bottom() - (y * phaseY - axis.getAxisMinimum()) / span * (bottom() - top());
    }

    /**
     * Draws no y-axis labels or y-axis lines, unlike MPAndroidChart; y grid lines are spread
     * evenly by label count, not at rounded values.
     */
    protected void drawGridAndAxes(Canvas canvas, float barWidth) {
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled() || axis.getLabelCount() <= 0) continue;
            paint.setColor(axis.getGridColor());
            paint.setStrokeWidth(1f);
            for (int i = 0; i <= axis.getLabelCount(); i++) {
                float y = bottom() - (bottom() - top()) * i / axis.getLabelCount();
                canvas.drawLine(left(), y, right(), y, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(xAxis.getAxisLineWidth());
            canvas.drawLine(left(), bottom(), right(), bottom(), paint);
        }
        if (xAxis.isDrawLabelsEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTypeface(xAxis.getTypeface() == null ? Typeface.DEFAULT : xAxis.getTypeface());
            paint.setTextSize(10 * getResources().getDisplayMetrics().density);
            paint.setTextAlign(Paint.Align.CENTER);
            float step = xAxis.isGranularityEnabled() ? Math.max(xAxis.getGranularity(), 1f) : 1f;
            float labelY = bottom() + xAxis.getYOffset() + paint.getTextSize();
            for (float x = (float) Math.ceil(xAxis.getAxisMinimum()); x <= xMaximum(); x += step) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), pixelX(x, barWidth), labelY, paint);
            }
        }
    }

    protected void drawBars(Canvas canvas, BarData barData, boolean valueAboveBar) {
        float width = barData.getBarWidth();
        for (BarDataSet set : barData.getDataSets()) {
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                if (e.getX() > xMaximum()) continue;
                float l = pixelX(e.getX() - width / 2f, width);
                float r = pixelX(e.getX() + width / 2f, width);
                float top = pixelY(e.getY(), set.getAxisDependency());
                float base = pixelY(0f, set.getAxisDependency());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(l, Math.min(top, base), r, Math.max(top, base), paint);
                if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0 && entries.size() <= maxVisibleValueCount) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().density);
                    paint.setTextAlign(Paint.Align.CENTER);
                    float y = valueAboveBar ? top - 4 : top + paint.getTextSize();
                    // Values are written with String.valueOf, skipping the set's value formatter,
                    // which MPAndroidChart uses.
                    canvas.drawText(String.valueOf(e.getY()), (l + r) / 2f, y, paint);
                }
            }
        }
    }

    protected void drawLines(Canvas canvas, LineData lineData, float barWidth) {
        for (LineDataSet set : lineData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = pixelX(e.getX(), barWidth);
                float y = pixelY(e.getY(), set.getAxisDependency());
                if (i > 0) {
                    Entry p = entries.get(i - 1);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(set.getColor());
                    canvas.drawLine(pixelX(p.getX(), barWidth), pixelY(p.getY(), set.getAxisDependency()), x, y, paint);
                }
            }
            float radius = set.getCircleRadius() * getResources().getDisplayMetrics().density;
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = pixelX(e.getX(), barWidth);
                float y = pixelY(e.getY(), set.getAxisDependency());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, radius, paint);
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(x, y, radius / 2f, paint);
            }
        }
    }
}
