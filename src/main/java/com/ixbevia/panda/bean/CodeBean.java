/*
 * Holds a mix of strings and int flags, among them mobile, smsCode, isSign and popup, each set and
 * read on its own with no checks or links between them.
 */
package com.ixbevia.panda.bean;

public class CodeBean {
    private String mobile;
    private String avatar;
    private String smsCode;
    /**
     * The int fields default to 0 before their setters run, so a 0 read back cannot be told apart
     * from a value that was never set.
     */
    private int applyRecommend;
    private int isSign;
    private String wecom;
    private int popup;
    /**
     * kilometers is a string, not a number; arithmetic on it needs parsing first, and a null or
     * non-numeric value fails at that step.
     */
    private String kilometers;

    public String getKilometers() {
        return kilometers;
    }

    public void setKilometers(String kilometers) {
        this.kilometers = kilometers;
    }

    public int getPopup() {
        return popup;
    }

    public void setPopup(int popup) {
        this.popup = popup;
    }

    public String getWecom() {
        return wecom;
    }

    public void setWecom(String wecom) {
        this.wecom = wecom;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public int getApplyRecommend() {
        return applyRecommend;
    }

    public void setApplyRecommend(int applyRecommend) {
        this.applyRecommend = applyRecommend;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
