/*
 * Holds one position as a company part and a position part, plus three integer codes at the top
 * level. ComInfoDTO and PosInfoDTO are plain value holders with no logic: every number that may
 * need arithmetic or formatting (salaries, hours, coordinates, distance) is kept as a string,
 * lists may be null and unset ints read as 0. The outer class and both nested classes implement
 * Serializable, so the whole tree is written out in one piece; any field type added later must be
 * serializable too, or writing fails with NotSerializableException.
 */
package com.ixbevia.panda.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Position detail from pos/detail and pos/simpleDetail; publishStatus 1 means the position is
 * closed.
 */
public class LabelDetailsBean implements Serializable {

    /**
     * Null until set. Guard it separately from posInfo, since nothing ties the two together.
     */
    private ComInfoDTO comInfo;
    private PosInfoDTO posInfo;
    /**
     * Because an unset int is 0, a missing publishStatus looks the same as an explicit 0 and is
     * not read as closed.
     */
    private int publishStatus;
    /**
     * phoneFillIn and jumpType are integer codes stored as given, with no range check; an absent
     * value arrives as 0.
     */
    private int phoneFillIn;
    private int jumpType;

    public ComInfoDTO getComInfo() {
        return comInfo;
    }

    public void setComInfo(ComInfoDTO comInfo) {
        this.comInfo = comInfo;
    }

    public PosInfoDTO getPosInfo() {
        return posInfo;
    }

    public void setPosInfo(PosInfoDTO posInfo) {
        this.posInfo = posInfo;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public int getPhoneFillIn() {
        return phoneFillIn;
    }

    public void setPhoneFillIn(int phoneFillIn) {
        this.phoneFillIn = phoneFillIn;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * companyVr, companyVideo and companyImage are JSON arrays of CompanyImgBean held as text.
     */
    public static class ComInfoDTO implements Serializable {

        /**
         * This comName describes the company; PosInfoDTO carries its own comName, and nothing
         * keeps the two in step.
         */
        private String comId;
        private String comName;
        private String logoPath;
        /**
         * cateStr and workersNumberStr are held as plain text, with no matching code in this
         * class.
         */
        private String cateStr;
        private String workersNumberStr;
        /**
         * Same integer field name as in GuWenDetailsBean; reads as 0 when absent.
         */
        private int famousAndMember;
        /**
         * bl1, bl2 and bl3 are three separate string lists, each possibly null; nothing here
         * merges or orders them, so a screen showing them decides the order itself.
         */
        private List<String> bl1;
        private List<String> bl2;
        private List<String> bl3;
        /**
         * To use one of these texts, parse it into a list of CompanyImgBean with a JSON library
         * and treat null, empty or malformed text as no items. For example, text holding one
         * object with dataType 1 parses to a single item whose getItemType() returns 1, which
         * selects its row layout.
         */
        private String companyVr;
        private String companyVideo;
        private String companyImage;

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

        public String getLogoPath() {
            return logoPath;
        }

        public void setLogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public String getCateStr() {
            return cateStr;
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public String getWorkersNumberStr() {
            return workersNumberStr;
        }

        public void setWorkersNumberStr(String workersNumberStr) {
            this.workersNumberStr = workersNumberStr;
        }

        public int getFamousAndMember() {
            return famousAndMember;
        }

        public void setFamousAndMember(int famousAndMember) {
            this.famousAndMember = famousAndMember;
        }

        public List<String> getBl1() {
            return bl1;
        }

        public void setBl1(List<String> bl1) {
            this.bl1 = bl1;
        }

        public List<String> getBl2() {
            return bl2;
        }

        public void setBl2(List<String> bl2) {
            this.bl2 = bl2;
        }

        public List<String> getBl3() {
            return bl3;
        }

        public void setBl3(List<String> bl3) {
            this.bl3 = bl3;
        }

        public String getCompanyVr() {
            return companyVr;
        }

        public void setCompanyVr(String companyVr) {
            this.companyVr = companyVr;
        }

        public String getCompanyVideo() {
            return companyVideo;
        }

        public void setCompanyVideo(String companyVideo) {
            this.companyVideo = companyVideo;
        }

        public String getCompanyImage() {
            return companyImage;
        }

        public void setCompanyImage(String companyImage) {
            this.companyImage = companyImage;
        }
    }

    /**
     * deduction and subsidy are JSON arrays of DeductionBean held as text.
     */
    public static class PosInfoDTO implements Serializable {

        /**
         * posId is the only identifier of the position in this class and is kept as text; nothing
         * here checks that it is non-null.
         */
        private String posId;
        private String posName;
        /**
         * posDesc is a single string while posDesc1 to posDesc3 are separate string lists; nothing
         * here derives one form from the other, so updating one does not change the others.
         */
        private String posDesc;
        private List<String> posDesc1;
        private List<String> posDesc2;
        private List<String> posDesc3;
        private String posCategoryStr;
        /**
         * posType, posUr, comFrom, payType and pieceType are integer codes copied as given; an
         * unset one reads as 0, so code dispatching on them cannot tell an absent code from an
         * explicit 0.
         */
        private int posType;
        private int posUr;
        private int comFrom;
        private int payType;
        private int pieceType;
        /**
         * A second comName, independent of ComInfoDTO.comName; the two may differ, and display
         * code picks one.
         */
        private String comName;
        private String comUserId;
        private String comUserName;
        private String comUserAvatar;
        /**
         * Stored as an opaque string; nothing here checks it against comUserId.
         */
        private String easemobUserId;
        /**
         * resumeId is an opaque string kept beside the position; nothing here ties it to any other
         * field.
         */
        private String resumeId;
        /**
         * Kept as text exactly as given, so a leading zero or plus sign survives; no format check
         * is made.
         */
        private String iphone;
        /**
         * hasApplyPos and hasCollect are int flags that any holder of the object can change
         * through the setters; an unset value reads as 0.
         */
        private int hasApplyPos;
        private int hasCollect;
        private int laborCompany;
        private int verifyFlag;
        /**
         * Unlike ComInfoDTO.companyVideo, which is JSON text, this companyVideo is an int, so the
         * two must not be copied into each other.
         */
        private int companyVideo;
        /**
         * videoCount and videoUrl are independent: in this class a nonzero count does not
         * guarantee a non-null URL.
         */
        private int videoCount;
        private String videoUrl;
        /**
         * Salary values stay strings, so arithmetic or comparison needs parsing. For example,
         * minSalary "4000" and maxSalary "6000" parse to 4000 and 6000, while null or empty text
         * makes Integer.parseInt throw.
         */
        private String minSalary;
        private String maxSalary;
        /**
         * The month, hour and extra salary fields are parallel texts; nothing here computes one
         * from another, and each setter changes only its own field.
         */
        private String monthMinSalary;
        private String monthMaxSalary;
        private String hourSalary;
        private String salary2;
        private String salary3;
        private String salarySupplement;
        /**
         * payDay, dayTime, maxDayTime, monthTime and maxMonthTime are free text; a value and its
         * max counterpart are not checked to be in order.
         */
        private String payDay;
        private String dayTime;
        private String maxDayTime;
        private String monthTime;
        private String maxMonthTime;
        /**
         * To list deductions or subsidies, parse this text into DeductionBean items, whose min and
         * max are themselves strings; null or empty text yields no items.
         */
        private String deduction;
        private String subsidy;
        /**
         * bl is a single string list, separate from ComInfoDTO's bl1 to bl3, and may be null.
         */
        private List<String> bl;
        /**
         * reqDegree is text while the age bounds are ints. With both bounds unset they read 0 and
         * 0, so a range built as min + "-" + max would show "0-0" unless zero is handled.
         */
        private String reqDegree;
        private int reqAgeMin;
        private int reqAgeMax;
        /**
         * personNum is text, so a value such as "10" needs parsing before it can be used as a
         * count.
         */
        private String personNum;
        /**
         * province, city, area and address are separate strings that the reader joins for display.
         * It should skip nulls, because string concatenation turns a null into the literal text
         * "null".
         */
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * Coordinates are strings; parse them with Double.parseDouble before any map or distance
         * use, which throws on null or non-numeric text.
         */
        private String latitude;
        private String longitude;
        /**
         * distance is held as its own string; nothing here computes it from latitude and
         * longitude.
         */
        private String distance;

        public String getPosId() {
            return posId;
        }

        public void setPosId(String posId) {
            this.posId = posId;
        }

        public String getPosName() {
            return posName;
        }

        public void setPosName(String posName) {
            this.posName = posName;
        }

        public String getPosDesc() {
            return posDesc;
        }

        public void setPosDesc(String posDesc) {
            this.posDesc = posDesc;
        }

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

        public String getPosCategoryStr() {
            return posCategoryStr;
        }

        public void setPosCategoryStr(String posCategoryStr) {
            this.posCategoryStr = posCategoryStr;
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

        public int getComFrom() {
            return comFrom;
        }

        public void setComFrom(int comFrom) {
            this.comFrom = comFrom;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getPieceType() {
            return pieceType;
        }

        public void setPieceType(int pieceType) {
            this.pieceType = pieceType;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public String getComUserId() {
            return comUserId;
        }

        public void setComUserId(String comUserId) {
            this.comUserId = comUserId;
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

        public String getEasemobUserId() {
            return easemobUserId;
        }

        public void setEasemobUserId(String easemobUserId) {
            this.easemobUserId = easemobUserId;
        }

        public String getResumeId() {
            return resumeId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

        public String getIphone() {
            return iphone;
        }

        public void setIphone(String iphone) {
            this.iphone = iphone;
        }

        public int getHasApplyPos() {
            return hasApplyPos;
        }

        public void setHasApplyPos(int hasApplyPos) {
            this.hasApplyPos = hasApplyPos;
        }

        public int getHasCollect() {
            return hasCollect;
        }

        public void setHasCollect(int hasCollect) {
            this.hasCollect = hasCollect;
        }

        public int getLaborCompany() {
            return laborCompany;
        }

        public void setLaborCompany(int laborCompany) {
            this.laborCompany = laborCompany;
        }

        public int getVerifyFlag() {
            return verifyFlag;
        }

        public void setVerifyFlag(int verifyFlag) {
            this.verifyFlag = verifyFlag;
        }

        public int getCompanyVideo() {
            return companyVideo;
        }

        public void setCompanyVideo(int companyVideo) {
            this.companyVideo = companyVideo;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getMinSalary() {
            return minSalary;
        }

        public void setMinSalary(String minSalary) {
            this.minSalary = minSalary;
        }

        public String getMaxSalary() {
            return maxSalary;
        }

        public void setMaxSalary(String maxSalary) {
            this.maxSalary = maxSalary;
        }

        public String getMonthMinSalary() {
            return monthMinSalary;
        }

        public void setMonthMinSalary(String monthMinSalary) {
            this.monthMinSalary = monthMinSalary;
        }

        public String getMonthMaxSalary() {
            return monthMaxSalary;
        }

        public void setMonthMaxSalary(String monthMaxSalary) {
            this.monthMaxSalary = monthMaxSalary;
        }

        public String getHourSalary() {
            return hourSalary;
        }

        public void setHourSalary(String hourSalary) {
            this.hourSalary = hourSalary;
        }

        public String getSalary2() {
            return salary2;
        }

        public void setSalary2(String salary2) {
            this.salary2 = salary2;
        }

        public String getSalary3() {
            return salary3;
        }

        public void setSalary3(String salary3) {
            this.salary3 = salary3;
        }

        public String getSalarySupplement() {
            return salarySupplement;
        }

        public void setSalarySupplement(String salarySupplement) {
            this.salarySupplement = salarySupplement;
        }

        public String getPayDay() {
            return payDay;
        }

        public void setPayDay(String payDay) {
            this.payDay = payDay;
        }

        public String getDayTime() {
            return dayTime;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public String getMaxDayTime() {
            return maxDayTime;
        }

        public void setMaxDayTime(String maxDayTime) {
            this.maxDayTime = maxDayTime;
        }

        public String getMonthTime() {
            return monthTime;
        }

        public void setMonthTime(String monthTime) {
            this.monthTime = monthTime;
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

        public String getSubsidy() {
            return subsidy;
        }

        public void setSubsidy(String subsidy) {
            this.subsidy = subsidy;
        }

        public List<String> getBl() {
            return bl;
        }

        public void setBl(List<String> bl) {
            this.bl = bl;
        }

        public String getReqDegree() {
            return reqDegree;
        }

        public void setReqDegree(String reqDegree) {
            this.reqDegree = reqDegree;
        }

        public int getReqAgeMin() {
            return reqAgeMin;
        }

        public void setReqAgeMin(int reqAgeMin) {
            this.reqAgeMin = reqAgeMin;
        }

        public int getReqAgeMax() {
            return reqAgeMax;
        }

        public void setReqAgeMax(int reqAgeMax) {
            this.reqAgeMax = reqAgeMax;
        }

        public String getPersonNum() {
            return personNum;
        }

        public void setPersonNum(String personNum) {
            this.personNum = personNum;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
