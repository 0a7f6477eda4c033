/*
 * A centered popup built from the base_dialog_goto_set layout with cancel and confirm buttons.
 * Either one closes it, and confirm first opens the system's app details settings page for this
 * package.
 */
package com.zt.basemodule.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;

import com.hysz.basemodule.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shown after a permission was refused: confirm opens this app's page in the system settings,
 * where the permission can be granted.
 */
public class GotoSetTripDialog extends CenterPopupView implements View.OnClickListener {

    public GotoSetTripDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_dialog_goto_set;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both buttons route to onClick, which tells them apart by id.
        findViewById(R.id.base_tv_set_cancel).setOnClickListener(this);
        findViewById(R.id.base_tv_set_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.base_tv_set_confirm) {
            // The package URI names this app, so settings opens directly on its own details page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getContext().getPackageName(), null));
            // The popup's context need not be an Activity, and starting an activity from a
            // non-activity context requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
        // Every click closes the popup, confirm included, after any settings page has been
        // started.
        dismiss();
    }
}
