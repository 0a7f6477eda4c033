/*
 * Models one page of a paged list of position entries, plus an unreadCnt count. The outer counters
 * are boxed Integers. Each RowsDTO row combines position data (name, salary text, place) with the
 * company user, per-row read, reply and delete flags, a resume id and an edit time kept as text.
 * Getters return the stored references, not copies.
 */
package com.ixbevia.panda.bean;

import java.util.List;

public class HaveLookBean {

    /**
     * Null until set, so unboxing it into an int throws NullPointerException. It is not computed
     * from the rows' readFlag values, so marking a row read leaves unreadCnt unchanged unless its
     * setter is also called.
     */
    private Integer unreadCnt;
    private Integer pageNo;
    private Integer totalPage;
    private Integer pageSize;
    private Integer totalRecord;
    /**
     * rows may be null, and its size is not tied to pageSize or totalRecord.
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

    public Integer getUnreadCnt() {
        return unreadCnt;
    }

    public void setUnreadCnt(Integer unreadCnt) {
        this.unreadCnt = unreadCnt;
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
     * One entry. Several fields (posId, posName, the salaries, place, publicType, posType, posUr,
     * hasApplyPos, bl) share names and types with GuWenRecruitinPosBean.RowsDTO. The classes are
     * still separate, so an object of one cannot be passed where the other is expected.
     */
    public static class RowsDTO {

        private String address;
        private String area;
        private String city;
        private Integer comFrom;
        private String comName;
        private String comUserId;
        private String comUserName;
        /**
         * easemobUserId and easemobUserName are stored beside comUserId and comUserName with
         * nothing tying the pairs together. Each must be set on its own.
         */
        private String easemobUserId;
        private String easemobUserName;
        /**
         * editTime is plain text. Sorting rows by it as text follows time order only if every
         * value has the same fixed-width format.
         */
        private String editTime;
        private Integer hasApplyPos;
        private Integer hasDel;
        /**
         * headImg is kept as given. Nothing checks its form, and it may be null or empty.
         */
        private String headImg;
        private String hourSalary;
        private String maxSalary;
        private String minSalary;
        private String posId;
        private String posName;
        private Integer posType;
        private Integer posUr;
        private Integer publicType;
        /**
         * readFlag, replyStatus, hasDel and status are nullable Integer codes. Compare them with
         * equals or check for null before unboxing: getReadFlag() == 0 throws NullPointerException
         * when readFlag was never set.
         */
        private Integer readFlag;
        private Integer replyStatus;
        /**
         * resumeId has no link to posId or any other field, and each may be null independently.
         */
        private String resumeId;
        private Integer status;
        private String province;
        /**
         * bl is held by reference and may be null. getBl hands back this same list rather than a
         * copy.
         */
        private List<String> bl;

        public String getResumeId() {
            return resumeId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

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

        public List<String> getBl() {
            return bl;
        }

        public void setBl(List<String> bl) {
            this.bl = bl;
        }

        public String getEditTime() {
            return editTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public Integer getHasDel() {
            return hasDel;
        }

        public void setHasDel(Integer hasDel) {
            this.hasDel = hasDel;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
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

        public Integer getComFrom() {
            return comFrom;
        }

        public void setComFrom(Integer comFrom) {
            this.comFrom = comFrom;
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

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public Integer getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(Integer readFlag) {
            this.readFlag = readFlag;
        }

        public Integer getHasApplyPos() {
            return hasApplyPos;
        }

        public void setHasApplyPos(Integer hasApplyPos) {
            this.hasApplyPos = hasApplyPos;
        }

        public Integer getReplyStatus() {
            return replyStatus;
        }

        public void setReplyStatus(Integer replyStatus) {
            this.replyStatus = replyStatus;
        }

        public String getMinSalary() {
            return minSalary;
        }

        public void setMinSalary(String minSalary) {
            this.minSalary = minSalary;
        }

        public String getComUserName() {
            return comUserName;
        }

        public void setComUserName(String comUserName) {
            this.comUserName = comUserName;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }
    }
}
