/*
 * Describes the newest release: version text, release notes, a download url and an int flag for a
 * forced update.
 */
package com.ixbevia.panda.bean;

/**
 * Latest app version; isMandatory 1 forces the update.
 */
public class UpdateBean {

    /**
     * Held as text; comparing it as a string would order 1.10 before 1.9, so split it into numbers
     * first.
     */
    private String version;
    private String contents;
    private String url;
    private int isMandatory;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(int isMandatory) {
        this.isMandatory = isMandatory;
    }
}
