// Stand-in for MPAndroidChart's CombinedData: bar and line data drawn in one chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only bar and line data, while MPAndroidChart's CombinedData also takes scatter, candle and
 * bubble data.
 */
public class CombinedData extends ChartData<DataSet<? extends Entry>> {
    private BarData barData;
    private LineData lineData;

    public void setData(BarData data) {
        barData = data;
        refresh();
    }

    public void setData(LineData data) {
        lineData = data;
        refresh();
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }

    private void refresh() {
        dataSets.clear();
        List<ChartData<?>> all = new ArrayList<>();
        if (barData != null) all.add(barData);
        if (lineData != null) all.add(lineData);
        for (ChartData<?> data : all) {
            dataSets.addAll(data.getDataSets());
        }
    }
}
