package com.zt.basemodule.mvvm;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zt.basemodule.base.BaseActivity;
import com.zt.basemodule.mvvm.viewmodel.BaseViewModel;

/**
 * Activity with a data binding and a view model. BaseActivity has already set onBindLayout() as
 * the content when initDataBinding runs, so the binding is made on that content and
 * mBinding.getRoot() is the activity's view. Both fields are ready before initView.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    protected V mBinding;

    protected VM mViewModel;

    @Override
    public void initDataBinding() {
        ViewGroup content = findViewById(android.R.id.content);
        mBinding = DataBindingUtil.bind(content.getChildAt(0));
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        if (onBindVariableId() > 0) {
            mBinding.setVariable(onBindVariableId(), mViewModel);
        }
        initViewObservable();
    }

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    /**
     * BR id of the layout variable that receives the view model; 0 for none.
     */
    public abstract int onBindVariableId();

    public abstract void initViewObservable();
}
