// Stand-in for MPAndroidChart's BarData: bar data sets and the bar width in x units.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        for (BarDataSet set : dataSets) {
            addDataSet(set);
        }
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }
}
