// Stand-in for Baidu's UiSettings (not served): which gestures the map accepts. The stand-in map
// only knows taps, which always reach the map click listener.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean allGesturesEnabled = true;
    private boolean doubleClickZoomEnabled = true;
    private boolean twoTouchClickZoomEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public void setDoubleClickZoomEnabled(boolean enabled) {
        doubleClickZoomEnabled = enabled;
    }

    public void setTwoTouchClickZoomEnabled(boolean enabled) {
        twoTouchClickZoomEnabled = enabled;
    }
}
