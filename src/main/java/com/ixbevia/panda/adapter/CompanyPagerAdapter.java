/*
 * Fills a pager with three company tabs in a fixed order: company info, short videos and open
 * positions. Each tab is a new fragment with its own title, and type is passed through to
 * BasePagerAdapter.
 */
package com.ixbevia.panda.adapter;

import androidx.fragment.app.FragmentManager;

import com.ixbevia.panda.fragment.CompanyDetailsFragment;
import com.ixbevia.panda.fragment.CompanyLabelFragment;
import com.ixbevia.panda.fragment.CompanyVideoFragment;

public class CompanyPagerAdapter extends BasePagerAdapter {

    public CompanyPagerAdapter(FragmentManager fm, int type) {
        super(fm, type);
        addFragment(new CompanyDetailsFragment(), "公司信息");
        addFragment(new CompanyVideoFragment(), "短视频");
        addFragment(new CompanyLabelFragment(), "在招职位");

    }

}
