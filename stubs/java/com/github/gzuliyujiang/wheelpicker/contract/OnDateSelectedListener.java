// Stand-in for AndroidPicker's OnDateSelectedListener (not served): the user picked a date.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
