/* Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, JitPack only, not served by Maven Central): the description label. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
