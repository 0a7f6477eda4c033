/*
 * Keeps four independent strings, comId, posId, videoId and videoUrl, which callers fill and read
 * one at a time; no field depends on another.
 */
package com.ixbevia.panda.bean;

public class BannerBean {


    private String comId;
    private String posId;
    private String videoId;
    /**
     * videoUrl is kept as a plain string, so nothing here checks that it is well formed before a
     * caller uses it.
     */
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }
}
