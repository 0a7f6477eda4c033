/*
 * Registers two pages through BasePagerAdapter.addFragment, MessageConversationFragment and then
 * HaveLookFragment, each with its tab title.
 */
package com.ixbevia.panda.adapter;

import androidx.fragment.app.FragmentManager;

import com.ixbevia.panda.fragment.HaveLookFragment;
import com.ixbevia.panda.fragment.MessageConversationFragment;

public class MessagePagerAdapter extends BasePagerAdapter{

    public MessagePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        addFragment(new MessageConversationFragment(),"消息");
        addFragment(new HaveLookFragment(),"谁看过我");
    }
}
