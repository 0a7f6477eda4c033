// Stand-in for AndroidPicker's OnWheelChangedListener (not served): the user picked a row of a wheel.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);
}
