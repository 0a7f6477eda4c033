/*
 * Three switches each mirror one boolean preference key, default on, and write back on every
 * toggle. The static allows maps a push action string to one of those keys, so push handling can
 * drop a category the user switched off. bind and allows must use the same key strings and the
 * same default, or a switch stops matching what pushes do.
 */
package com.ixbevia.panda.mine;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.databinding.ActivityNotySetBinding;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 通知设置: which pushes the user wants (chat messages, interview invitations, job recommendations),
 * kept in preferences and read by the push handler through allows().
 */
public class NotySetActivity extends BaseMvvmActivity<ActivityNotySetBinding, MineViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_noty_set;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public void initView() {
        showStatusBarWhite();
        bind(mBinding.swMessage, "noty_message");
        bind(mBinding.swInterview, "noty_interview");
        bind(mBinding.swRecommend, "noty_recommend");
    }

    /**
     * The saved value is applied before the listener is attached, so setting the initial state
     * does not write it back.
     */
    private void bind(CompoundButton button, String key) {
        button.setChecked(SPUtils.getInstance().getBoolean(key, true));
        // Each toggle is saved at once to SPUtils' default preferences.
        button.setOnCheckedChangeListener((buttonView, isChecked) -> SPUtils.getInstance().put(key, isChecked));
    }

    /** Whether a push with this action may show a notification; actions no switch covers always may. */
    public static boolean allows(String action) {
        // Example: "im" gives noty_message and "interviewDetail" gives noty_interview. Both
        // recommendation actions share noty_recommend. Any other action, including null, gives
        // null, because equals on a literal returns false for null.
        String key = "im".equals(action) ? "noty_message" : "interviewDetail".equals(action) ? "noty_interview"
                : "newPositionRecommend".equals(action) || "nearPositionRecommend".equals(action) ? "noty_recommend" : null;
        // An unset key reads as true, the same default bind uses, so a user who never opened this
        // screen receives every category.
        return key == null || SPUtils.getInstance().getBoolean(key, true);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }
}
