// Stand-in for MPAndroidChart's Legend (not served): the colour key of the slices, drawn under the
// chart or, with drawInside, over its bottom edge.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private boolean drawInside;

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }
}
