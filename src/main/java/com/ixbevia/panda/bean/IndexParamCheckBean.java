/*
 * Holds index-level settings: a recommended-position switch, a version-update flag with the latest
 * version string, and a service hotline. Unset values read back as 0, false or null, so a missing
 * update flag means no update is signalled.
 */
package com.ixbevia.panda.bean;

public class IndexParamCheckBean {
    private int posRecommend;//是否显示推荐职位
    private boolean versionUpdateFlag;
    private String latestVersion;
    private String serviceHotline;

    public int getPosRecommend() {
        return posRecommend;
    }

    public void setPosRecommend(int posRecommend) {
        this.posRecommend = posRecommend;
    }

    public boolean isVersionUpdateFlag() {
        return versionUpdateFlag;
    }

    public void setVersionUpdateFlag(boolean versionUpdateFlag) {
        this.versionUpdateFlag = versionUpdateFlag;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getServiceHotline() {
        return serviceHotline;
    }

    public void setServiceHotline(String serviceHotline) {
        this.serviceHotline = serviceHotline;
    }
}
