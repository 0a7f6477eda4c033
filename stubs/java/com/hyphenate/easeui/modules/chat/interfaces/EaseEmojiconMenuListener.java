// Stand-in for EaseIMKit's EaseEmojiconMenuListener (served kit needs the native IM SDK): taps in the emoji menu.
package com.hyphenate.easeui.modules.chat.interfaces;

public interface EaseEmojiconMenuListener {
    void onExpressionClicked(Object emojicon);

    default void onDeleteImageClicked() {
    }
}
