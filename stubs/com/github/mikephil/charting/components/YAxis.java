/* Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, JitPack only, not served by Maven Central): the y axis; on a radar chart it sets the value range and the web's rings. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;

    public void setSpaceTop(float percent) { mSpacePercentTop = percent; }

    public void setSpaceBottom(float percent) { mSpacePercentBottom = percent; }

    public float getAxisMinimum(float dataMin) { return mMinimum != null ? mMinimum : dataMin; }

    public float getAxisMaximum(float dataMax) { return mMaximum != null ? mMaximum : dataMax; }
}
