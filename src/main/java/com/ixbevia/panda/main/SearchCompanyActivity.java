/*
 * Lets the user type or pick a company name and sends it back to the caller through EventBus. Each
 * change to the name field asks the view model for matching companies (type 1) and refills the
 * list; clearing the field empties it. Either the title bar's right action (using the typed text)
 * or a tap on a match's name posts an EventBusSearchComBean with code 1029 and closes the screen.
 */
package com.ixbevia.panda.main;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.SearchComMatchAdapter;
import com.ixbevia.panda.adapter.TextWatcherAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.EventBusSearchComBean;
import com.ixbevia.panda.bean.SearchBean;
import com.ixbevia.panda.databinding.ActivityCompanySearchBinding;
import com.ixbevia.panda.factoryview.FactoryViewModel;
import com.ixbevia.panda.factoryview.FactoryViewModelFactory;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchCompanyActivity extends BaseMvvmActivity<ActivityCompanySearchBinding, FactoryViewModel> {
    private List<SearchBean.RowsDTO> mList = new ArrayList<>();
    private SearchComMatchAdapter mSearchComMatchAdapter;
    private String comName;

    @Override
    public int onBindLayout() {
        return R.layout.activity_company_search;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public Class<FactoryViewModel> onBindViewModel() {
        return FactoryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return FactoryViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void onRightClick(View view) {
        // An empty name only shows a toast: the screen stays open and nothing is posted.
        if (TextUtils.isEmpty(mBinding.etComName.getText().toString())){
            CustomToaseUtils.getInstance().show("请输入公司名称");
            return;
        }
        EventBus.getDefault().post(new EventBusSearchComBean(1029,mBinding.etComName.getText().toString()));
        finish();

    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        comName=getIntent().getStringExtra("comName");
    }

    @Override
    public void initData() {
        // The field is filled before the text watcher is attached below, so the initial name does
        // not start a search.
        if (!TextUtils.isEmpty(comName)){
            mBinding.etComName.setText(comName);
        }
        mSearchComMatchAdapter=new SearchComMatchAdapter(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mSearchComMatchAdapter);

        mSearchComMatchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.tv_name:
                    SearchBean.RowsDTO searchComBean=(SearchBean.RowsDTO)adapter.getData().get(position);
                    // Posts the matched company's name rather than the typed text, with the same
                    // code that the title bar action uses.
                    EventBus.getDefault().post(new EventBusSearchComBean(1029,searchComBean.getComName()));
                    finish();
                    break;

            }
        });

        //关键字搜索公司
        mBinding.etComName.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable editable) {
                // A request is sent for every edit while the field is non-empty, which includes
                // each typed character.
                if (editable.length()!=0){
                    getFuzzyMatching();
                }else {
                    mList.clear();
                    mSearchComMatchAdapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.etComName.requestFocus();
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 搜索公司
     */
    private void getFuzzyMatching(){
        Map<String,Object>map=new HashMap<>();
        map.put("type","1");
        map.put("searchKey",mBinding.etComName.getText().toString());
        mViewModel.getSearchByType(map, new Callback<SearchBean>() {
            @Override
            public void onSuccess(SearchBean data) {
                // The new matches replace the previous ones rather than being appended. The key
                // passed on is the field's current text, which may have changed since the request
                // was sent.
                mList.clear();
                mList.addAll(data.getRows());
                mSearchComMatchAdapter.setKeyWord(mBinding.etComName.getText().toString());
            }

            // On failure the list is left as it was.
            @Override
            public void onFailed(int code, String errorMsg) {

            }
        });
    }
}
