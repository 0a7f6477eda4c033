/*
 * Gives empty bodies to the two TextWatcher callbacks that run before and during an edit, so a
 * subclass only has to implement afterTextChanged.
 */
package com.ixbevia.panda.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher whose callers only need afterTextChanged.
 */
public abstract class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
