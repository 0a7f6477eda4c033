// Stand-in for AndroidPicker's OnLinkageSelectedListener (not served): the user picked in linked wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
