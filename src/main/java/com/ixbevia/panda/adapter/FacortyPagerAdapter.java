/*
 * Builds the pages of a fragment pager from a title list: the first title gets a
 * FactoryVideoFragment and each later title a FactoryCompanyFragment, and each page is labelled
 * with its own title.
 */
package com.ixbevia.panda.adapter;

import androidx.fragment.app.FragmentManager;

import com.ixbevia.panda.fragment.FactoryCompanyFragment;
import com.ixbevia.panda.fragment.FactoryVideoFragment;

import java.util.List;

public class FacortyPagerAdapter extends BasePagerAdapter {
    public FacortyPagerAdapter(FragmentManager fm, List<String> titles, int count ) {
        // count is handed to the base class apart from titles.size(); the loop below adds exactly
        // one fragment per title.
        super(fm, count);
        for (int i=0;i<titles.size();i++){
            if (i==0){
                addFragment(FactoryVideoFragment.newInstance(titles.get(i)),titles.get(i));
            }else {
                addFragment(FactoryCompanyFragment.newInstance(titles.get(i)),titles.get(i));
            }
        }
    }
}
