/*
 * Forwards the three share-dialog choices to LabelDetailsActivity.shareContent: 1 or 0 with true
 * for the two social options, and -1 with false for the link option.
 */
package com.ixbevia.panda.main;

import com.ixbevia.panda.dialog.ShareDialog;

class LabelDetailsShareListener implements ShareDialog.OnShareClickListener {
    final LabelDetailsActivity labelDetailsActivity;

    LabelDetailsShareListener(LabelDetailsActivity labelDetailsActivity) {
        this.labelDetailsActivity = labelDetailsActivity;
    }

    @Override
    public void onWeChatClick() {
        //分享到微信平台
        labelDetailsActivity.shareContent(1, true);
    }

    @Override
    public void onCircleClick() {
        //分享到朋友圈平台
        labelDetailsActivity.shareContent(0, true);
    }

    @Override
    public void onLinkClick() {
        //分享到链接
        labelDetailsActivity.shareContent(-1, false);
    }
}
