/* Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, JitPack only, not served by Maven Central): the data of a radar chart. */
package com.github.mikephil.charting.data;

public class RadarData {
    private final RadarDataSet dataSet;

    public RadarData(RadarDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public RadarDataSet getDataSet() {
        return dataSet;
    }
}
