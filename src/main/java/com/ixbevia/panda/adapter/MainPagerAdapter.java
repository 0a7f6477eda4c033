/*
 * Builds a four-page pager by passing fragments and their tab titles to
 * BasePagerAdapter.addFragment in this order: MainFragment, FactoryFragment, MessageFragment,
 * MineFragment.
 */
package com.ixbevia.panda.adapter;

import androidx.fragment.app.FragmentManager;

import com.ixbevia.panda.fragment.FactoryFragment;
import com.ixbevia.panda.fragment.MainFragment;
import com.ixbevia.panda.fragment.MessageFragment;
import com.ixbevia.panda.fragment.MineFragment;

public class MainPagerAdapter extends BasePagerAdapter{

    public MainPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        addFragment(new MainFragment(),"首页");
        addFragment(new FactoryFragment(),"探厂");
        addFragment(new MessageFragment(),"消息");
        addFragment(new MineFragment(),"我的");
    }

}
