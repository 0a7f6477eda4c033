/*
 * Callback that hands a newly chosen video row to a listener.
 */
package com.ixbevia.panda.douyin;

import com.ixbevia.panda.bean.FactoryVideoBean;

public interface VideoChangeListener {
    void changeVideo(FactoryVideoBean.RowsDTO videoDto);
}
