/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, JitPack only, not served by Maven Central): a radar chart that draws. Spokes and
 * rings form the web, the data set is drawn as a (filled) polygon scaled to the y axis range, and each
 * spoke gets the x axis formatter's label.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;

import java.util.List;

/**
 * It has no touch handling, so the web cannot be rotated by dragging or values highlighted, both
 * of which the library allows by default.
 */
public class RadarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    /**
     * The legend and description only hold settings here; onDraw draws neither, whereas the
     * library draws both unless they are disabled.
     */
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RadarData data;
    private float webLineWidth = 1.5f;
    private float webLineWidthInner = 0.75f;
    private int webColor = 0xFF797979;
    private int webColorInner = 0xFF797979;
    private int webAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getYAxis() { return yAxis; }

    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    public void setData(RadarData data) {
        this.data = data;
        invalidate();
    }

    public RadarData getData() { return data; }

    public float getWebLineWidth() { return webLineWidth; }

    public void setWebLineWidth(float width) { webLineWidth = width; }

    public float getWebLineWidthInner() { return webLineWidthInner; }

    public void setWebLineWidthInner(float width) { webLineWidthInner = width; }

    public int getWebColor() { return webColor; }

    public void setWebColor(int color) { webColor = color; }

    public int getWebColorInner() { return webColorInner; }

    public void setWebColorInner(int color) { webColorInner = color; }

    public int getWebAlpha() { return webAlpha; }

    public void setWebAlpha(int alpha) { webAlpha = alpha; }

    private float px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the set from getDataSet() is drawn and the y axis gets no labels, unlike the
        // library, which draws every set and the y axis labels unless switched off.
        if (data == null || data.getDataSet() == null) return;
        RadarDataSet set = data.getDataSet();
        List<RadarEntry> entries = set.getEntries();
        int n = entries.size();
        if (n == 0) return;
        float labelSize = px(xAxis.getTextSize());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - labelSize * 3;
        if (radius <= 0) return;
        float dataMax = 0f;
        for (RadarEntry e : entries) dataMax = Math.max(dataMax, e.getValue());
        float min = yAxis.getAxisMinimum(0f);
        float max = yAxis.getAxisMaximum(dataMax);
        float range = max - min <= 0 ? 1f : max - min;
        double step = 2 * Math.PI / n;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(px(webLineWidth));
        paint.setColor(webColor);
        paint.setAlpha(webAlpha);
        for (int i = 0; i < n; i++) {
            double a = -Math.PI / 2 + i * step;
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(a)), cy + (float) (radius * Math.sin(a)), paint);
        }
        paint.setStrokeWidth(px(webLineWidthInner));
        paint.setColor(webColorInner);
        paint.setAlpha(webAlpha);
        int rings = Math.max(1, yAxis.getLabelCount() - 1);
        for (int r = 1; r <= rings; r++) {
            canvas.drawPath(polygon(cx, cy, radius * r / rings, n, step, null, 0, 1), paint);
        }

        Path shape = polygon(cx, cy, radius, n, step, entries, min, range);
        if (set.isDrawFilledEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(85);
            canvas.drawPath(shape, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(px(2.5f));
        paint.setColor(set.getColor());
        canvas.drawPath(shape, paint);

        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(labelSize);
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i++) {
                String label = xAxis.getValueFormatter() != null
                        ? xAxis.getValueFormatter().getFormattedValue(i, xAxis) : String.valueOf(i);
                double a = -Math.PI / 2 + i * step;
                float lr = radius + labelSize * 1.5f;
                canvas.drawText(label == null ? "" : label, cx + (float) (lr * Math.cos(a)),
                        cy + (float) (lr * Math.sin(a)) + labelSize / 3, paint);
            }
        }
    }

    private Path polygon(float cx, float cy, float radius, int n, double step, List<RadarEntry> entries, float min, float range) {
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            float r = entries == null ? radius : radius * Math.max(0f, Math.min(1f, (entries.get(i).getValue() - min) / range));
            double a = -Math.PI / 2 + i * step;
            float x = cx + (float) (r * Math.cos(a));
            float y = cy + (float) (r * Math.sin(a));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
