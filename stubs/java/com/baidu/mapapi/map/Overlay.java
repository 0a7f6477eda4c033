// Stand-in for Baidu's Overlay (not served): something drawn on the map at a coordinate.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public abstract class Overlay {
    public abstract LatLng getPosition();
}
