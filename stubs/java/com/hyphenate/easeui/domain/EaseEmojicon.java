// Stand-in for EaseIMKit's EaseEmojicon (served kit needs the native IM SDK): one emoticon of the
// emoji menu. Normal ones are inserted into the text as their emoji text; big expressions are sent
// as "[name]".
package com.hyphenate.easeui.domain;

public class EaseEmojicon {
    public enum Type {NORMAL, BIG_EXPRESSION}

    private final String emojiText;
    private final String name;
    private final Type type;
    private final String identityCode;

    public EaseEmojicon(String emojiText, String name, Type type, String identityCode) {
        this.emojiText = emojiText;
        this.name = name;
        this.type = type;
        this.identityCode = identityCode;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public String getIdentityCode() {
        return identityCode;
    }
}
