package com.ixbevia.panda.message.holder;

/**
 * One common phrase offered in the chat panel.
 */
public class ChangBean {

    private String content;

    public ChangBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
