/*
 * Builds one page per job function label, in list order, each titled with the label name. When
 * type is 0, the first page is a HomePageTuiFragment built from the name alone. Every other page
 * is a HomePageChildFragment that also gets the label id, and an empty list yields no pages.
 */
package com.ixbevia.panda.adapter;

import androidx.fragment.app.FragmentManager;

import com.ixbevia.panda.bean.ParamCheckBean;
import com.ixbevia.panda.fragment.HomePageChildFragment;
import com.ixbevia.panda.fragment.HomePageTuiFragment;

import java.util.List;

/**
 *  首页 ViewPager Adapter
 **/
public class HomePagerAdapter extends BasePagerAdapter {
    public HomePagerAdapter(FragmentManager fm, List<ParamCheckBean.JobFunLabelDTO> datas, int behavior, int type) {
        super(fm, behavior);
        for (int i = 0; i < datas.size(); i++) {
            if(i == 0 && type == 0){
                addFragment(HomePageTuiFragment.newInstance(datas.get(i).getName()), datas.get(i).getName());
            }else{
                addFragment(HomePageChildFragment.newInstance(datas.get(i).getName(),datas.get(i).getId()), datas.get(i).getName());
            }
        }
    }
}
