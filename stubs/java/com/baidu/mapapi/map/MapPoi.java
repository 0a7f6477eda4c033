// Stand-in for Baidu's MapPoi (not served): a point of interest on the map. The stand-in map shows
// no POIs, so none is ever made or passed to onMapPoiClick.
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}
