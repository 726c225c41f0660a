// Stand-in for MPAndroidChart's Legend: the data set key, which this stand-in never draws.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
