/*
 * Holds one page of search results: a paging header with total records, total pages, page size and
 * page number, and a list of row entries. Each row describes a company and a position, with
 * salary, location, media and flag values. The row type reports its dataType value as the item
 * type that a multi-type list adapter from the BaseRecyclerViewAdapterHelper library reads to
 * choose a layout for each row. A row can also carry a nested list of further position id and name
 * pairs. Nothing is computed here: every accessor only reads or writes its field, so keeping the
 * paging numbers consistent with the rows is left to whoever fills the object.
 */
package com.ixbevia.panda.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * All four paging numbers are boxed Integers, so they stay null until set. Calling code that
 * assigns a getter result to an int will throw NullPointerException on a null value.
 */
public class SearchBean {

    private Integer totalRecord;

    private Integer totalPage;

    private Integer pageSize;

    private Integer pageNo;

    /**
     * The setter stores the given list by reference and the getter returns that same list, so
     * changes made through either reference show up in the other. The field is null if it was
     * never set.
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

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public Integer getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(Integer totalRecord) {
        this.totalRecord = totalRecord;
    }

    /**
     * One search hit. Implementing MultiItemEntity lets a multi-type adapter ask each row for its
     * view type through getItemType, which reads dataType here, so rows of different kinds can
     * share one list.
     */
    public static class RowsDTO implements MultiItemEntity {
        private String comId;
        private String comName;
        private String address;
        private String area;
        private String cateStr;
        private String comTypeStr;
        private String workersNumberStr;
        private String logoPath;
        private String posId;
        private String posName;

        /**
         * The salary bounds and the hourly rate are stored as strings exactly as supplied. Nothing
         * here parses them, so the caller must parse them before comparing or summing and must
         * handle null and non-numeric text.
         */
        private String minSalary;
        private String maxSalary;
        private String hourSalary;
        private Integer posUr;
        private String city;
        private String distance;
        private String spLaber;
        private Integer spLaberType;

        public Integer getSpLaberType() {
            return spLaberType;
        }

        public void setSpLaberType(Integer spLaberType) {
            this.spLaberType = spLaberType;
        }

        public int getFamousAndMember() {
            return famousAndMember;
        }

        public void setFamousAndMember(int famousAndMember) {
            this.famousAndMember = famousAndMember;
        }

        /**
         * This is a primitive int, so a row that never had it set reports 0, not null. Most other
         * numeric flags on this row are boxed Integers that start as null.
         */
        private int famousAndMember;

        private String videoUrl;
        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public Integer getLaborCompany() {
            return laborCompany;
        }

        public void setLaborCompany(Integer laborCompany) {
            this.laborCompany = laborCompany;
        }

        /**
         * Like most flags here this is boxed, so getLaborCompany can return null. Compare it with
         * equals or guard it before unboxing.
         */
        private Integer laborCompany;

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public Integer getPayType() {
            return payType;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        private  Integer payType;

        public String getSpLaber() {
            return spLaber;
        }

        public void setSpLaber(String spLaber) {
            this.spLaber = spLaber;
        }

        private String headImg;
        private String comUserName;
        private String province;
        private Integer publicType;
        private Integer companyVideo;
        private Integer direct;
        /**
         * bl and advantage are string lists stored by reference. Either may be null when never
         * set, so check before iterating.
         */
        private List<String> bl;
        private Integer hasApplyPos;
        private Integer dataType;
        /**
         * Nested positions attached to this row, each holding only an id and a name. posTotalCount
         * is a separate field, and nothing here keeps it equal to the size of this list.
         */
        private List<PosListDTO> posList;
        private Integer posTotalCount;
        private Integer hasVR;
        private Integer posType;

        private List<String> advantage;

        private Integer videoCount;//视频总数

        private Integer companyVr;
        /**
         * Kept apart from posId; no code here derives one from the other.
         */
        private String oriPosId;
        private Integer comFrom;
        public Integer getComFrom() {
            return comFrom;
        }

        public void setComFrom(Integer comFrom) {
            this.comFrom = comFrom;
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

        public String getOriPosId() {
            return oriPosId;
        }

        public void setOriPosId(String oriPosId) {
            this.oriPosId = oriPosId;
        }

        public Integer getPosType() {
            return posType;
        }

        public void setPosType(Integer posType) {
            this.posType = posType;
        }

        public String getMinSalary() {
            return minSalary;
        }

        public void setMinSalary(String minSalary) {
            this.minSalary = minSalary;
        }

        public List<String> getBl() {
            return bl;
        }

        public void setBl(List<String> bl) {
            this.bl = bl;
        }

        public Integer getHasApplyPos() {
            return hasApplyPos;
        }

        public void setHasApplyPos(Integer hasApplyPos) {
            this.hasApplyPos = hasApplyPos;
        }

        public Integer getDirect() {
            return direct;
        }

        public void setDirect(Integer direct) {
            this.direct = direct;
        }

        public Integer getCompanyVideo() {
            return companyVideo;
        }

        public void setCompanyVideo(Integer companyVideo) {
            this.companyVideo = companyVideo;
        }

        public Integer getPublicType() {
            return publicType;
        }

        public void setPublicType(Integer publicType) {
            this.publicType = publicType;
        }

        public String getMaxSalary() {
            return maxSalary;
        }

        public void setMaxSalary(String maxSalary) {
            this.maxSalary = maxSalary;
        }

        public String getPosName() {
            return posName;
        }

        public void setPosName(String posName) {
            this.posName = posName;
        }

        public String getWorkersNumberStr() {
            return workersNumberStr;
        }

        public void setWorkersNumberStr(String workersNumberStr) {
            this.workersNumberStr = workersNumberStr;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public String getComId() {
            return comId;
        }

        public void setComId(String comId) {
            this.comId = comId;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public Integer getHasVR() {
            return hasVR;
        }

        public void setHasVR(Integer hasVR) {
            this.hasVR = hasVR;
        }

        public Integer getPosTotalCount() {
            return posTotalCount;
        }

        public void setPosTotalCount(Integer posTotalCount) {
            this.posTotalCount = posTotalCount;
        }

        public List<PosListDTO> getPosList() {
            return posList;
        }

        public void setPosList(List<PosListDTO> posList) {
            this.posList = posList;
        }

        public Integer getDataType() {
            return dataType;
        }

        public void setDataType(Integer dataType) {
            this.dataType = dataType;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public void setLogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public List<String> getAdvantage() {
            return advantage;
        }

        public void setAdvantage(List<String> advantage) {
            this.advantage = advantage;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getComTypeStr() {
            return comTypeStr;
        }

        public void setComTypeStr(String comTypeStr) {
            this.comTypeStr = comTypeStr;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCateStr() {
            return cateStr;
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getComUserName() {
            return comUserName;
        }

        public void setComUserName(String comUserName) {
            this.comUserName = comUserName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        /**
         * Unboxes dataType to an int, so dataType must be set before an adapter calls this method;
         * a null dataType makes the call throw NullPointerException. For example, a row whose
         * dataType is 2 is reported as view type 2, and the adapter uses whatever layout was
         * registered for 2.
         */
        @Override
        public int getItemType() {
            return dataType;
        }

        /**
         * Nested position entry holding only an id and a name. Its posId and posName are
         * independent of the same-named fields on the enclosing row.
         */
        public static class PosListDTO {

            private String posId;
            private String posName;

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
        }
    }
}
