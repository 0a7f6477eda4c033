/*
 * Registers two pages through BasePagerAdapter.addFragment, MineColloctJabelFragment and then
 * MineColloctVideoFragment, each with its tab title.
 */
package com.ixbevia.panda.adapter;

import androidx.fragment.app.FragmentManager;

import com.ixbevia.panda.fragment.MineColloctJabelFragment;
import com.ixbevia.panda.fragment.MineColloctVideoFragment;

public class MineCollectPagerAdapter extends BasePagerAdapter{

    public MineCollectPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        addFragment(new MineColloctJabelFragment(),"职位");
        addFragment(new MineColloctVideoFragment(),"短视频");
    }

}
