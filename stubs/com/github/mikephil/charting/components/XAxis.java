/* Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, JitPack only, not served by Maven Central): the x axis; on a radar chart it labels the spokes. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
