/* Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, JitPack only, not served by Maven Central): an axis: range, label count, labels and their formatter. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter mFormatter;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected boolean mDrawLabels = true;
    protected Float mMinimum;
    protected Float mMaximum;

    public void setValueFormatter(IAxisValueFormatter formatter) { mFormatter = formatter; }

    public IAxisValueFormatter getValueFormatter() { return mFormatter; }

    /**
     * The library clamps count to between 2 and 25; this stub stores it unchecked.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public int getLabelCount() { return mLabelCount; }

    public void setAxisMinimum(float min) { mMinimum = min; }

    public void setAxisMaximum(float max) { mMaximum = max; }

    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
}
