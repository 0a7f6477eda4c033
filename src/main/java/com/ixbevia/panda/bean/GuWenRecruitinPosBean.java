/*
 * Models one page of a paged list of positions. It holds Integer page counters plus a list of flat
 * RowsDTO entries, each with one position's company name, place, salary text and integer flags.
 * These are mutable holders with no logic, and getters return the stored references unchanged. All
 * counters are boxed Integers, so a counter that was never set reads as null, not 0.
 */
package com.ixbevia.panda.bean;

import java.util.List;

public class GuWenRecruitinPosBean {

    /**
     * Unboxing a counter that was never set, as in int page = bean.getPageNo(), throws
     * NullPointerException. Check for null or supply a default first.
     */
    private Integer pageNo;
    private Integer totalPage;
    private Integer pageSize;
    private Integer totalRecord;
    /**
     * rows may be null, and nothing ties rows.size() to pageSize or totalRecord.
     */
    private List<RowsDTO> rows;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(Integer totalRecord) {
        this.totalRecord = totalRecord;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * One position entry. Every numeric flag is a boxed Integer that stays null until set, and
     * salary values are Strings, so both need null handling before arithmetic or unboxing.
     */
    public static class RowsDTO {

        private Integer laborCompany;
        private Integer spLaberType;
        /**
         * spLaber is text kept beside the integer spLaberType. Nothing checks that the two agree,
         * and each must be set on its own.
         */
        private String spLaber;
        private String videoUrl;
        private Integer payType;
        private String area;
        private String posName;
        /**
         * maxSalary, minSalary and hourSalary are text. Ordering them as text puts "9000" after
         * "10000" because the comparison goes character by character, so parse them to numbers
         * first.
         */
        private String maxSalary;
        private String address;
        private String city;
        private Integer publicType;
        private Integer dataType;
        private Integer companyVideo;
        private Integer direct;
        /**
         * A test like getHasApplyPos() == 1 unboxes the value and throws NullPointerException when
         * it is null. Integer.valueOf(1).equals(getHasApplyPos()) returns false instead.
         */
        private Integer hasApplyPos;
        private String minSalary;
        private Integer posType;
        private Integer posUr;
        /**
         * videoCount is stored apart from videoUrl and companyVideo. Nothing checks that a
         * non-zero count comes with a non-null videoUrl.
         */
        private Integer videoCount;
        /**
         * posId and oriPosId are independent Strings. Setting one never changes the other, and
         * either may be null.
         */
        private String posId;
        private String hourSalary;
        private Integer companyVr;
        private String province;
        private String oriPosId;
        private String comName;
        private Integer comFrom;
        /**
         * bl is held by reference and may be null. getBl returns that same list, so changes made
         * through it show up in this row.
         */
        private List<String> bl;

        public Integer getLaborCompany() {
            return laborCompany;
        }

        public void setLaborCompany(Integer laborCompany) {
            this.laborCompany = laborCompany;
        }

        public Integer getSpLaberType() {
            return spLaberType;
        }

        public void setSpLaberType(Integer spLaberType) {
            this.spLaberType = spLaberType;
        }

        public String getSpLaber() {
            return spLaber;
        }

        public void setSpLaber(String spLaber) {
            this.spLaber = spLaber;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public Integer getPayType() {
            return payType;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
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

        public String getMaxSalary() {
            return maxSalary;
        }

        public void setMaxSalary(String maxSalary) {
            this.maxSalary = maxSalary;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public Integer getPublicType() {
            return publicType;
        }

        public void setPublicType(Integer publicType) {
            this.publicType = publicType;
        }

        public Integer getDataType() {
            return dataType;
        }

        public void setDataType(Integer dataType) {
            this.dataType = dataType;
        }

        public Integer getCompanyVideo() {
            return companyVideo;
        }

        public void setCompanyVideo(Integer companyVideo) {
            this.companyVideo = companyVideo;
        }

        public Integer getDirect() {
            return direct;
        }

        public void setDirect(Integer direct) {
            this.direct = direct;
        }

        public Integer getHasApplyPos() {
            return hasApplyPos;
        }

        public void setHasApplyPos(Integer hasApplyPos) {
            this.hasApplyPos = hasApplyPos;
        }

        public String getMinSalary() {
            return minSalary;
        }

        public void setMinSalary(String minSalary) {
            this.minSalary = minSalary;
        }

        public Integer getPosType() {
            return posType;
        }

        public void setPosType(Integer posType) {
            this.posType = posType;
        }

        public Integer getPosUr() {
            return posUr;
        }

        public void setPosUr(Integer posUr) {
            this.posUr = posUr;
        }

        public Integer getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(Integer videoCount) {
            this.videoCount = videoCount;
        }

        public String getPosId() {
            return posId;
        }

        public void setPosId(String posId) {
            this.posId = posId;
        }

        public String getHourSalary() {
            return hourSalary;
        }

        public void setHourSalary(String hourSalary) {
            this.hourSalary = hourSalary;
        }

        public Integer getCompanyVr() {
            return companyVr;
        }

        public void setCompanyVr(Integer companyVr) {
            this.companyVr = companyVr;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getOriPosId() {
            return oriPosId;
        }

        public void setOriPosId(String oriPosId) {
            this.oriPosId = oriPosId;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public Integer getComFrom() {
            return comFrom;
        }

        public void setComFrom(Integer comFrom) {
            this.comFrom = comFrom;
        }

        public List<String> getBl() {
            return bl;
        }

        public void setBl(List<String> bl) {
            this.bl = bl;
        }
    }
}
