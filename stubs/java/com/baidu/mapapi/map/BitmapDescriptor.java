// Stand-in for Baidu's BitmapDescriptor (not served): an image for markers and info windows, either a
// drawable resource or a view (which the map view shows as it is).
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {
    final int resourceId;
    final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }
}
