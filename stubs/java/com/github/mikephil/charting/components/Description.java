// Stand-in for MPAndroidChart's Description (not served): the chart's description label. No text is
// ever given to it, so only its switch is kept.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
