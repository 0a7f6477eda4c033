/*
 * Listener for a two-button update prompt, with UPDATE meaning download now and CANCEL meaning
 * cancel.
 */
package com.ixbevia.panda.interfaces;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface OnUpdateClickListener {

    int UPDATE = 0;// 立即下载
    int CANCEL = 1;// 取消

    /**
     * Source retention means only lint checks the ID annotation, so any int still compiles.
     */
    @IntDef({UPDATE, CANCEL})
    @Retention(RetentionPolicy.SOURCE)
    @interface ID {
    }

    void onButtonClick(@ID int id);
}
