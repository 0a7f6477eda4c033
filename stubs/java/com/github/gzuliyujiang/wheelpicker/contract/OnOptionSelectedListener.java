// Stand-in for AndroidPicker's OnOptionSelectedListener (not served): the user picked an option.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
