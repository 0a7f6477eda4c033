/*
 * Holds the details of one interview invitation: the position and pay range, the company and its
 * contact person, the appointment time, place and coordinates, chat account ids for both sides,
 * and status codes. It is a flat property holder in which each field is read and written through
 * its own getter and setter. Nothing is derived or checked, so callers get back exactly what was
 * stored.
 */
package com.ixbevia.panda.bean;

public class InviteDetailsBean {
    private String comUserName;//联系人
    private String inviteId;//邀请id
    private String bookStartTime;//预约时间
    private String area;//区
    /**
     * Coordinates are held as strings. Anything that plots the place or computes a distance must
     * parse them, and a null or non-numeric value will fail that parsing.
     */
    private String latitude;//纬度
    private String longitude;//经度
    private String city;//市
    private String logoPath;//公司头像 URL
    private String contactPhone;//联系电话
    /**
     * Boxed, so it reads null when absent, and unboxing it then throws NullPointerException; the
     * class does not restrict it to the listed codes.
     */
    private Integer inviteStatus;//邀请状态 0：未查看1:已查看2：取消面试3：确定面试
    private String posName;//职位名称
    private String comName;//公司名称
    /**
     * Both salaries are strings stored apart, with no check that the maximum is not below the
     * minimum.
     */
    private String maxSalary;//最大薪资
    private String comUserId;//联系人id
    private String address;//工作地址
    private String minSalary;//最小薪资
    /**
     * A string whose unit and format are not fixed by this class.
     */
    private String distance;
    private Integer payType;//结算周期
    /**
     * Both comUserName and contactPerson carry a contact name, but they are separate fields and
     * nothing keeps them in step.
     */
    private String contactPerson;//联系人
    /**
     * Stored separately from bookStartTime; nothing here compares the appointment time with the
     * clock to set it.
     */
    private Integer overdue;//是否已过期 0未过期1已过期
    private String comId;//公司id
    private String resumeId;//简历id
    /**
     * The two chat ids belong to different sides of the conversation, so using one in place of the
     * other would address the wrong account.
     */
    private String easemobUserName;//海外个人环信用户名
    private String easemobUserId;//企业环信userId
    private String posId;//职位id
    private String province;//省
    private String remark;//备注
    private Integer posType;//职位性质 0全职 1 兼职

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public String getComUserName() {
        return comUserName;
    }

    public void setComUserName(String comUserName) {
        this.comUserName = comUserName;
    }

    public String getComUserAvatar() {
        return comUserAvatar;
    }

    public void setComUserAvatar(String comUserAvatar) {
        this.comUserAvatar = comUserAvatar;
    }

    /**
     * Declared among the accessors rather than with the other fields, but it is an ordinary field
     * like them and starts null.
     */
    private String comUserAvatar;//头像

    public String getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(String maxSalary) {
        this.maxSalary = maxSalary;
    }

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getPosType() {
        return posType;
    }

    public void setPosType(Integer posType) {
        this.posType = posType;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Integer getOverdue() {
        return overdue;
    }

    public void setOverdue(Integer overdue) {
        this.overdue = overdue;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getComUserId() {
        return comUserId;
    }

    public void setComUserId(String comUserId) {
        this.comUserId = comUserId;
    }

    public String getEasemobUserId() {
        return easemobUserId;
    }

    public void setEasemobUserId(String easemobUserId) {
        this.easemobUserId = easemobUserId;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }


    /**
     * Kept as a string, so ordering invitations by appointment time requires parsing it in the
     * format the data uses.
     */
    public String getBookStartTime() {
        return bookStartTime;
    }

    public void setBookStartTime(String bookStartTime) {
        this.bookStartTime = bookStartTime;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
