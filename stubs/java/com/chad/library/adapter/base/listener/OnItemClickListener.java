// Stand-in for BaseRecyclerViewAdapterHelper's listener.OnItemClickListener (not served). An abstract class rather
// than an interface, so lambdas passed to setOnItemClickListener still resolve to BaseQuickAdapter.OnItemClickListener.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener {
    public abstract void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
