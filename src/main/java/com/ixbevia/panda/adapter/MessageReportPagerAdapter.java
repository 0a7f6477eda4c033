/*
 * Creates a three-page pager of MessageReportFragment instances built with arguments 1, 2 and 3,
 * in that order, each registered with an empty title.
 */
package com.ixbevia.panda.adapter;

import androidx.fragment.app.FragmentManager;

import com.ixbevia.panda.fragment.MessageReportFragment;

public class MessageReportPagerAdapter extends BasePagerAdapter{

    public MessageReportPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        addFragment(MessageReportFragment.newInstance(1),"");
        addFragment(MessageReportFragment.newInstance(2),"");
        addFragment(MessageReportFragment.newInstance(3),"");
    }

}
