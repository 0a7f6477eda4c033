// Stand-in for Shanyan's ShanYanCustomInterface (not served): click callback of a custom view on the auth page.
package com.chuanglan.shanyan_sdk.tool;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
