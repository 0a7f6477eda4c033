/*
 * Wraps one EMMessage with an Integer inviteStatus and three boolean flags, and as a
 * MultiItemEntity reports a view type to a multi-type list adapter.
 */
package com.ixbevia.panda.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hyphenate.chat.EMMessage;

public class ChatEMMessage implements MultiItemEntity {
    private EMMessage emMessage;
    /**
     * Boxed Integer starting at 0; setInviteStatus(null) stores null, and unboxing that later into
     * an int throws NullPointerException.
     */
    private Integer inviteStatus=0;
    private boolean posApplayStatus;//聊天界面是否申请过职位
    private boolean isCheckLabel;//是否选择标签
    private boolean isCheckMianShi;//是否选择面试岗位

    public boolean isCheckMianShi() {
        return isCheckMianShi;
    }

    public void setCheckMianShi(boolean checkMianShi) {
        isCheckMianShi = checkMianShi;
    }

    public EMMessage getEmMessage() {
        return emMessage;
    }

    public void setEmMessage(EMMessage emMessage) {
        this.emMessage = emMessage;
    }

    public Integer getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public boolean isPosApplayStatus() {
        return posApplayStatus;
    }

    public void setPosApplayStatus(boolean posApplayStatus) {
        this.posApplayStatus = posApplayStatus;
    }

    public boolean isCheckLabel() {
        return isCheckLabel;
    }

    public void setCheckLabel(boolean checkLabel) {
        isCheckLabel = checkLabel;
    }

    @Override
    public int getItemType() {
        // Constant, so an adapter cannot tell instances apart by item type; any difference in
        // display has to come from the fields.
        return 0;
    }
}
