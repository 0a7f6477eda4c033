/*
 * Models one page of sign-up rows: the outer object carries paging counters and the list of rows,
 * and each RowsDTO is one row. A row can be shown in a multi-type list through the adapter
 * library's MultiItemEntity interface. Apart from getItemType, every method only reads or
 * overwrites a field. All numeric fields here are boxed Integers, so unlike int fields they read
 * as null when unset, and callers must check before unboxing.
 */
package com.ixbevia.panda.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * No constructor is declared, so a new instance has all five fields null until the setters fill
 * them.
 */
public class MineSignUpBean {

    /**
     * Paging values are stored exactly as set. Nothing checks that pageNo lies within totalPage or
     * that rows holds at most pageSize entries, and comparing them needs a null check first.
     */
    private Integer pageNo;
    private Integer totalPage;
    private Integer pageSize;
    private Integer totalRecord;
    /**
     * Stored and returned by reference; an unset list stays null, and getRows passes that null
     * through rather than replacing it with an empty list.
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
     * Static nested, so rows can be created without a MineSignUpBean; implementing MultiItemEntity
     * lets a multi-type adapter ask each row for its view type through getItemType.
     */
    public static class RowsDTO implements MultiItemEntity {
        private String posId;
        private String resumeId;
        private String posName;
        private String address;
        private String area;
        /**
         * Integer rather than int, so an absent code reads as null; unboxing it, for example by
         * comparing with ==, on a null value throws NullPointerException.
         */
        private Integer comFrom;
        /**
         * Also decides the row's view type in getItemType, so changing it on a row already in an
         * adapter's list changes the type that getItemType reports for that row.
         */
        private Integer hasDel;
        private String comUserId;
        private Integer hasApplyPos;
        private Integer readFlag;
        /**
         * Salary bounds are strings and are not parsed or ordered here; minSalary can exceed
         * maxSalary if set that way.
         */
        private String minSalary;
        private Integer replyStatus;
        private String maxSalary;
        private String province;
        private String city;
        private String comUserName;
        private String comName;
        private Integer posType;
        private Integer posUr;
        private String hourSalary;
        private String editTime;
        /**
         * The list passed to setBl is kept and returned by reference, so later changes to it show
         * through.
         */
        private List<String> bl;
        private Integer publicType;
        /**
         * easemobUserId and easemobUserName are separate strings; no code keeps them consistent
         * with comUserId or comUserName.
         */
        private String easemobUserId;
        private String easemobUserName;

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

        /**
         * Declared between accessors; Java instance fields are visible to every method regardless
         * of position, and it starts as null.
         */
        private String headImg;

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

        /**
         * Returns null when no reply status was set, so callers should not unbox it directly.
         */
        public Integer getReplyStatus() {
            return replyStatus;
        }

        public void setReplyStatus(Integer replyStatus) {
            this.replyStatus = replyStatus;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public String getResumeId() {
            return resumeId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

        // The list item view type is the deleted flag
        @Override
        public int getItemType() {
            // hasDel is an Integer but this method returns int. A row whose hasDel is null is
            // given type 0, as an int field would default to. Every distinct hasDel
            // value becomes its own view type, so a value with no matching layout reaches the
            // adapter as an unknown type.
            return hasDel == null ? 0 : hasDel;
        }

    }
}
