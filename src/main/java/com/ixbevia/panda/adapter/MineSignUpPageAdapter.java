/*
 * Pager adapter that creates one MineSignUpFragment per title entry, built from the entry's type
 * and labelled with its name, in list order.
 */
package com.ixbevia.panda.adapter;

import androidx.fragment.app.FragmentManager;

import com.ixbevia.panda.bean.MineSignUpTitleBean;
import com.ixbevia.panda.fragment.MineSignUpFragment;

import java.util.List;

/**
 * @about：我的报名适配器
 */
public class MineSignUpPageAdapter extends BasePagerAdapter {

    public MineSignUpPageAdapter(FragmentManager fm, List<MineSignUpTitleBean> titleList,int behavior) {
        super(fm,behavior);
        // An empty title list yields a pager with no pages.
        for (int i = 0; i < titleList.size(); i++) {
            addFragment(MineSignUpFragment.newInstance(titleList.get(i).getType()), titleList.get(i).getName());
        }
    }

}
