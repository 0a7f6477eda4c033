package com.zt.basemodule.mvvm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zt.basemodule.base.BaseFragment;
import com.zt.basemodule.mvvm.viewmodel.BaseViewModel;

/**
 * Fragment with a data binding and a view model. BaseFragment inflates onBindLayout() into
 * view_stub_content; here that inflation goes through DataBindingUtil, so mBinding and mViewModel
 * are ready before initView(View).
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

    protected V mBinding;

    protected VM mViewModel;

    @Override
    public void initConentView(ViewGroup subView) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), onBindLayout(), subView, true);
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
