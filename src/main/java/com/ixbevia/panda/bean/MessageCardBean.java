/*
 * Holds the data for one message card as plain mutable fields, with a nested PosDetailDTO for a
 * fuller position record that is reached through posDetail. No method computes or checks anything:
 * each getter returns its field and each setter overwrites it. A value read back is exactly what
 * was last stored, or the Java default if it was never set: null for String and List fields, 0 for
 * int fields. Salaries, coordinates, times and ages are kept as strings, so any parsing or range
 * check is left to the code that reads them.
 */
package com.ixbevia.panda.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor creates every instance with
 * all fields unset, and callers fill them one setter at a time in any order.
 */
public class MessageCardBean {

    /**
     * inPosName and posName are independent fields, and nothing copies one into the other, so
     * setting one leaves the other as it was.
     */
    private String inPosName;
    private String posId;
    private String posName;
    private String comUserId;
    private String comId;
    /**
     * Null until setPosDetail is called; getPosDetail returns the stored object itself, so a
     * change made through the returned reference is seen by every other holder of that reference.
     */
    private PosDetailDTO posDetail;
    /**
     * type and scene are plain int codes that no method checks; an unset value reads as 0, which
     * cannot be told apart from an explicit 0.
     */
    private int type;
    private String content;
    private int scene;
    private String posNumber;
    /**
     * Kept apart from minSalary and maxSalary, and no method derives one from the others, so the
     * three can disagree if only some of them are set.
     */
    private String salaryStr;

    /**
     * Reads interviewAddress, which is declared below; Java lets a method use an instance field
     * declared later in the class, so moving members around here changes nothing.
     */
    public String getInterviewAddress() {
        return interviewAddress;
    }

    private String bookPeriod;
    private String interviewAddress;
    private String contact;
    /**
     * Coordinates are held as strings and never parsed here, so an empty or non-numeric value is
     * stored as it is, and any conversion, along with its failure, happens in the reader.
     * PosDetailDTO has its own latitude and longitude, which are not linked to these two.
     */
    private String longitude;
    private String latitude;
    private String mobile;

    public String getBookPeriod() {
        return bookPeriod;
    }

    public void setBookPeriod(String bookPeriod) {
        this.bookPeriod = bookPeriod;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public void setComUserId(String comUserId) {
        this.comUserId = comUserId;
    }

    /**
     * Reads remark, declared further down with the invite fields; field position does not affect
     * access or the null default.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInPosName() {
        return inPosName;
    }

    public void setInPosName(String inPosName) {
        this.inPosName = inPosName;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getPosName() {
        return posName;
    }

    public String getComUserId() {
        return comUserId;
    }

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public PosDetailDTO getPosDetail() {
        return posDetail;
    }

    public void setPosDetail(PosDetailDTO posDetail) {
        this.posDetail = posDetail;
    }

    /**
     * Returns 0 for a card whose type was never set.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getPosNumber() {
        return posNumber;
    }

    public void setPosNumber(String posNumber) {
        this.posNumber = posNumber;
    }

    public String getSalaryStr() {
        return salaryStr;
    }

    public void setSalaryStr(String salaryStr) {
        this.salaryStr = salaryStr;
    }

    public void setInterviewAddress(String interviewAddress) {
        this.interviewAddress = interviewAddress;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns the outer maxSalary, which is a separate field from posDetail's maxSalary; updating
     * either one does not change the other.
     */
    public String getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(String maxSalary) {
        this.maxSalary = maxSalary;
    }

    public String getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }

    /**
     * Primitive int, so a card with no invite status reads as 0 rather than null.
     */
    public int getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    /**
     * These five fields come after their accessors; declaration order does not affect
     * initialization, and they start as null, or 0 for inviteStatus.
     */
    private String maxSalary;
    private String minSalary;
    private int inviteStatus;
    private String inviteId;
    private String remark;

    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    /**
     * Static nested class, so an instance holds no reference to a MessageCardBean and can be
     * created and used on its own; the outer class links to it only through posDetail.
     */
    public static class PosDetailDTO {

        private String address;
        private String agentComId;
        private String agentComName;
        private String areaCode;
        private String city;
        private String cityCode;
        /**
         * comFrom, hasDel, payType, pieceType, posCategoryCode, posType, posUr, publicContact,
         * publicType, reqGender and status are primitive ints, so a value that was never set reads
         * as 0.
         */
        private int comFrom;
        private String comId;
        private String comName;
        private String contactPerson;
        private int hasDel;
        private String id;
        private String latitude;
        private String longitude;
        /**
         * Hour bounds are strings, so nothing checks that minHour is at most maxHour or that
         * either is a number.
         */
        private String maxHour;
        /**
         * The salary fields here (min and max, monthly min and max, salary1 to salary4,
         * hourSalary, salarySupplement) are all independent strings; none is computed from
         * another, so they can hold conflicting values.
         */
        private String maxSalary;
        private String minHour;
        private String minSalary;
        private String monthMaxSalary;
        private String monthMinSalary;
        private String payDay;
        private int payType;
        private String personNum;
        private int pieceType;
        private int posCategoryCode;
        private String posCategoryStr;
        private String posName;
        private int posType;
        private int posUr;
        private String province;
        private String provinceCode;
        private int publicContact;
        private int publicType;
        /**
         * reqAge and the reqAgeMin and reqAgeMax pair are three separate strings; no code keeps
         * reqAge consistent with the pair or checks that min is at most max.
         */
        private String reqAge;
        private String reqAgeMax;
        private String reqAgeMin;
        private String reqDegree;
        private int reqGender;
        private String salary3;
        private String salary4;
        private String salarySupplement;
        private int status;
        private String subsidy;
        private String salary2;
        private String posDesc;
        /**
         * The list reference is stored and returned as given, so a caller that later changes its
         * list also changes what this object holds; null is stored as it is.
         */
        private List<String> bl;
        private String dayTime;
        private String hourSalary;
        private String monthTime;
        private String area;
        private String refreshTime;
        private String maxDayTime;
        private String maxMonthTime;
        private String deduction;
        /**
         * posDesc1, posDesc2 and posDesc3 are lists kept apart from the single posDesc string;
         * setting one leaves the others unchanged.
         */
        private List<String> posDesc1;
        private List<String> posDesc2;
        private List<String> posDesc3;
        private String salary1;
        private String iphone;

        public String getPosDesc() {
            return posDesc;
        }

        public void setPosDesc(String posDesc) {
            this.posDesc = posDesc;
        }

        public String getDayTime() {
            return dayTime;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public String getHourSalary() {
            return hourSalary;
        }

        public void setHourSalary(String hourSalary) {
            this.hourSalary = hourSalary;
        }

        public String getMonthTime() {
            return monthTime;
        }

        public void setMonthTime(String monthTime) {
            this.monthTime = monthTime;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getRefreshTime() {
            return refreshTime;
        }

        public void setRefreshTime(String refreshTime) {
            this.refreshTime = refreshTime;
        }

        public String getMaxDayTime() {
            return maxDayTime;
        }

        public void setMaxDayTime(String maxDayTime) {
            this.maxDayTime = maxDayTime;
        }

        public String getMaxMonthTime() {
            return maxMonthTime;
        }

        public void setMaxMonthTime(String maxMonthTime) {
            this.maxMonthTime = maxMonthTime;
        }

        public String getDeduction() {
            return deduction;
        }

        public void setDeduction(String deduction) {
            this.deduction = deduction;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to it alters this object.
         */
        public List<String> getPosDesc1() {
            return posDesc1;
        }

        public void setPosDesc1(List<String> posDesc1) {
            this.posDesc1 = posDesc1;
        }

        public List<String> getPosDesc2() {
            return posDesc2;
        }

        public void setPosDesc2(List<String> posDesc2) {
            this.posDesc2 = posDesc2;
        }

        public List<String> getPosDesc3() {
            return posDesc3;
        }

        public void setPosDesc3(List<String> posDesc3) {
            this.posDesc3 = posDesc3;
        }

        public String getSalary1() {
            return salary1;
        }

        public void setSalary1(String salary1) {
            this.salary1 = salary1;
        }

        public String getSalary2() {
            return salary2;
        }

        public void setSalary2(String salary2) {
            this.salary2 = salary2;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAgentComId() {
            return agentComId;
        }

        public void setAgentComId(String agentComId) {
            this.agentComId = agentComId;
        }

        public String getAgentComName() {
            return agentComName;
        }

        public void setAgentComName(String agentComName) {
            this.agentComName = agentComName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public int getComFrom() {
            return comFrom;
        }

        public void setComFrom(int comFrom) {
            this.comFrom = comFrom;
        }

        public String getComId() {
            return comId;
        }

        public void setComId(String comId) {
            this.comId = comId;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public int getHasDel() {
            return hasDel;
        }

        public void setHasDel(int hasDel) {
            this.hasDel = hasDel;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getMaxHour() {
            return maxHour;
        }

        public void setMaxHour(String maxHour) {
            this.maxHour = maxHour;
        }

        public String getMaxSalary() {
            return maxSalary;
        }

        public void setMaxSalary(String maxSalary) {
            this.maxSalary = maxSalary;
        }

        public String getMinHour() {
            return minHour;
        }

        public void setMinHour(String minHour) {
            this.minHour = minHour;
        }

        public String getMinSalary() {
            return minSalary;
        }

        public void setMinSalary(String minSalary) {
            this.minSalary = minSalary;
        }

        public String getMonthMaxSalary() {
            return monthMaxSalary;
        }

        public void setMonthMaxSalary(String monthMaxSalary) {
            this.monthMaxSalary = monthMaxSalary;
        }

        public String getMonthMinSalary() {
            return monthMinSalary;
        }

        public void setMonthMinSalary(String monthMinSalary) {
            this.monthMinSalary = monthMinSalary;
        }

        public String getPayDay() {
            return payDay;
        }

        public void setPayDay(String payDay) {
            this.payDay = payDay;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getPersonNum() {
            return personNum;
        }

        public void setPersonNum(String personNum) {
            this.personNum = personNum;
        }

        public int getPieceType() {
            return pieceType;
        }

        public void setPieceType(int pieceType) {
            this.pieceType = pieceType;
        }

        public int getPosCategoryCode() {
            return posCategoryCode;
        }

        public void setPosCategoryCode(int posCategoryCode) {
            this.posCategoryCode = posCategoryCode;
        }

        public String getPosCategoryStr() {
            return posCategoryStr;
        }

        public void setPosCategoryStr(String posCategoryStr) {
            this.posCategoryStr = posCategoryStr;
        }

        public String getPosName() {
            return posName;
        }

        public void setPosName(String posName) {
            this.posName = posName;
        }

        public int getPosType() {
            return posType;
        }

        public void setPosType(int posType) {
            this.posType = posType;
        }

        public int getPosUr() {
            return posUr;
        }

        public void setPosUr(int posUr) {
            this.posUr = posUr;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public int getPublicContact() {
            return publicContact;
        }

        public void setPublicContact(int publicContact) {
            this.publicContact = publicContact;
        }

        public int getPublicType() {
            return publicType;
        }

        /**
         * Takes an Integer but stores into an int, so the argument is auto-unboxed. A non-null
         * value is kept, while null throws NullPointerException before the field changes. Since
         * getPublicType returns int, callers never see null.
         */
        public void setPublicType(Integer publicType) {
            this.publicType = publicType;
        }

        public String getReqAge() {
            return reqAge;
        }

        public void setReqAge(String reqAge) {
            this.reqAge = reqAge;
        }

        public String getReqAgeMax() {
            return reqAgeMax;
        }

        public void setReqAgeMax(String reqAgeMax) {
            this.reqAgeMax = reqAgeMax;
        }

        public String getReqAgeMin() {
            return reqAgeMin;
        }

        public void setReqAgeMin(String reqAgeMin) {
            this.reqAgeMin = reqAgeMin;
        }

        public String getReqDegree() {
            return reqDegree;
        }

        public void setReqDegree(String reqDegree) {
            this.reqDegree = reqDegree;
        }

        public int getReqGender() {
            return reqGender;
        }

        public void setReqGender(int reqGender) {
            this.reqGender = reqGender;
        }

        public String getSalary3() {
            return salary3;
        }

        public void setSalary3(String salary3) {
            this.salary3 = salary3;
        }

        public String getSalary4() {
            return salary4;
        }

        public void setSalary4(String salary4) {
            this.salary4 = salary4;
        }

        public String getSalarySupplement() {
            return salarySupplement;
        }

        public void setSalarySupplement(String salarySupplement) {
            this.salarySupplement = salarySupplement;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Uses the same unboxing as setPublicType: passing null throws NullPointerException and
         * leaves status at its previous value, which is 0 if it was never set.
         */
        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getSubsidy() {
            return subsidy;
        }

        public void setSubsidy(String subsidy) {
            this.subsidy = subsidy;
        }

        /**
         * Returns the stored list itself, or null if none was set; no empty list is substituted.
         */
        public List<String> getBl() {
            return bl;
        }

        public void setBl(List<String> bl) {
            this.bl = bl;
        }

        /**
         * Plain string with no format check; it is a separate field from the outer mobile.
         */
        public String getIphone() {
            return iphone;
        }

        public void setIphone(String iphone) {
            this.iphone = iphone;
        }
    }
}
