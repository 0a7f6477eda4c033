// Stand-in for EaseIMKit's EaseSmileUtils (served kit needs the native IM SDK). The stand-in's emoji
// menu inserts Unicode emoticons, which text views draw themselves, so the text only needs to become
// a Spannable the caller can style further.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
