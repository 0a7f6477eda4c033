// Stand-in for FreeReflection's Reflection (not served): lifting the hidden-API limits has nothing to do on a JVM.
package me.weishu.reflection;

import android.content.Context;

public class Reflection {
    public static int unseal(Context context) {
        return 0;
    }
}
