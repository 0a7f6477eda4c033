/*
 * Holds video lists in one process-wide map keyed by string, and VideoScrollViewHolder reads its
 * list from here by key. Lists are stored and returned as the same objects, so later changes to a
 * list show through every holder of it.
 */
package com.ixbevia.panda.douyin;

import com.ixbevia.panda.bean.FactoryVideoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoStorge {

    private Map<String, List<FactoryVideoBean.RowsDTO>> mMap;
    private static VideoStorge mInstance;

    private VideoStorge() {
        mMap = new HashMap<>();
    }

    /**
     * Creates the instance lazily, taking the class lock only while no instance exists yet.
     */
    public static VideoStorge getInstance() {
        if (mInstance == null) {
            synchronized (VideoStorge.class) {
                if (mInstance == null) {
                    mInstance = new VideoStorge();
                }
            }
        }
        return mInstance;
    }

    public void put(String key, List<FactoryVideoBean.RowsDTO> list) {
        if (mMap != null) {
            mMap.put(key, list);
        }
    }

    public List<FactoryVideoBean.RowsDTO> get(String key) {
        if (mMap != null) {
            return mMap.get(key);
        }
        return null;
    }

    public void remove(String key) {
        if (mMap != null) {
            mMap.remove(key);
        }
    }

    public void clear() {
        if (mMap != null) {
            mMap.clear();
        }
    }
}
