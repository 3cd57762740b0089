/* Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, JitPack only, not served by Maven Central): the values of a radar chart and how they are drawn. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class RadarDataSet {
    private final List<RadarEntry> entries;
    private final String label;
    private int color = 0xFF8CEAFF;
    private int fillColor = 0xFF8CEAFF;
    private boolean drawFilled;
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) { this.color = color; }

    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }

    public void setDrawFilled(boolean filled) { this.drawFilled = filled; }

    public void setFillColor(int color) { this.fillColor = color; }

    public void setValueTextColor(int color) { this.valueTextColor = color; }

    public void setValueTextSize(float size) { this.valueTextSize = size; }

    /**
     * Ignored here; MPAndroidChart stores it to switch the highlight circle.
     */
    public void setDrawHighlightCircleEnabled(boolean enabled) { }

    /**
     * Ignored here; MPAndroidChart stores it to switch the highlight lines.
     */
    public void setDrawHighlightIndicators(boolean enabled) { }

    public List<RadarEntry> getEntries() { return entries; }

    public int getColor() { return color; }

    public int getFillColor() { return fillColor; }

    public boolean isDrawFilledEnabled() { return drawFilled; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public int getValueTextColor() { return valueTextColor; }

    public float getValueTextSize() { return valueTextSize; }
}
