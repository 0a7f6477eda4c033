/*
 * Models one page of a paged list of companies. The outer object holds int page counters and a
 * list of RowsDTO company rows, and each row holds its own list of PosListDTO position entries.
 * All three levels are mutable holders with no logic: values go in through setters and come out
 * through getters unchanged. Getters return the stored list references themselves, not copies, so
 * editing a returned list edits the bean.
 */
package com.ixbevia.panda.bean;

import java.util.List;

public class FamousCompanyBean {

    /**
     * These counters are primitive ints, so any that is never set reads as 0, not null. The other
     * paged beans use boxed Integer counters instead.
     */
    private int pageNo;
    /**
     * No range or consistency is enforced. pageNo may exceed totalPage, and totalPage is never
     * recomputed from totalRecord and pageSize. For example, totalRecord 25 with pageSize 10 gives
     * totalPage 3 only if the setter was given 3.
     */
    private int totalPage;
    private int pageSize;
    private int totalRecord;
    /**
     * May be null if never set, so check it before iterating. Nothing keeps its size equal to
     * pageSize.
     */
    private List<RowsDTO> rows;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    /**
     * One company entry. famousAndMember is a primitive int and reads 0 when unset, while dataType
     * and hasVR are boxed Integers that stay null. So int v = row.getHasVR() throws
     * NullPointerException when hasVR was never set.
     */
    public static class RowsDTO {

        private int famousAndMember;
        private String id;
        private String area;
        private String cateStr;
        private String address;
        private String comTypeStr;
        private String city;
        private Integer dataType;
        private String logoPath;
        private Integer hasVR;
        /**
         * Stored as text, not a number. Integer.parseInt throws NumberFormatException for null or
         * non-numeric text. Comparing the strings directly orders "10" before "9", so parse first
         * when ordering or adding.
         */
        private String posTotalCount;
        private String province;
        private String comId;
        private String comName;
        private String workersNumberStr;
        /**
         * Both lists are held by reference and may be null. Nothing limits their length, and
         * nothing ties posList's size to posTotalCount.
         */
        private List<String> advantage;
        private List<PosListDTO> posList;

        public int getFamousAndMember() {
            return famousAndMember;
        }

        public void setFamousAndMember(int famousAndMember) {
            this.famousAndMember = famousAndMember;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCateStr() {
            return cateStr;
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getComTypeStr() {
            return comTypeStr;
        }

        public void setComTypeStr(String comTypeStr) {
            this.comTypeStr = comTypeStr;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public List<String> getAdvantage() {
            return advantage;
        }

        public void setAdvantage(List<String> advantage) {
            this.advantage = advantage;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public void setLogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public Integer getDataType() {
            return dataType;
        }

        public void setDataType(Integer dataType) {
            this.dataType = dataType;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * row.
         */
        public List<PosListDTO> getPosList() {
            return posList;
        }

        public void setPosList(List<PosListDTO> posList) {
            this.posList = posList;
        }

        public String getPosTotalCount() {
            return posTotalCount;
        }

        public void setPosTotalCount(String posTotalCount) {
            this.posTotalCount = posTotalCount;
        }

        public Integer getHasVR() {
            return hasVR;
        }

        public void setHasVR(Integer hasVR) {
            this.hasVR = hasVR;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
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

        public String getWorkersNumberStr() {
            return workersNumberStr;
        }

        public void setWorkersNumberStr(String workersNumberStr) {
            this.workersNumberStr = workersNumberStr;
        }

        /**
         * One position under a company. Salary and hour limits are Strings in min/max pairs
         * (minSalary/maxSalary, monthMinSalary/monthMaxSalary, minHour/maxHour), alongside salary1
         * to salary4 and hourSalary. Nothing checks that a min is at most its max or that the text
         * is numeric.
         */
        public static class PosListDTO {

            private String area;
            /**
             * status, pieceType, hasDel, publicType, posType, posCategory, payType and comFrom are
             * boxed Integers that stay null until set. Compare them with equals or check for null
             * before unboxing: getHasDel() == 1 throws NullPointerException when hasDel is null.
             */
            private Integer status;
            private String city;
            /**
             * This comId is a separate field from the enclosing RowsDTO's comId. Setting one never
             * updates the other, so they can differ.
             */
            private String comId;
            /**
             * Comparing salary text misleads: "900".compareTo("1000") is positive. Parse the
             * values before ordering or summing them.
             */
            private String minSalary;
            private Integer pieceType;
            private String maxSalary;
            private String monthMinSalary;
            private String salary3;
            private Integer hasDel;
            private String monthMaxSalary;
            private String maxHour;
            private String hourSalary;
            private String posName;
            private Integer publicType;
            private String province;
            private String posId;
            private String minHour;
            private String salary1;
            private Integer posType;
            private String salary4;
            private String salary2;
            private Integer posCategory;
            private Integer payType;
            private String comUserId;
            private Integer comFrom;

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getComId() {
                return comId;
            }

            public void setComId(String comId) {
                this.comId = comId;
            }

            public String getMinSalary() {
                return minSalary;
            }

            public void setMinSalary(String minSalary) {
                this.minSalary = minSalary;
            }

            public Integer getPieceType() {
                return pieceType;
            }

            public void setPieceType(Integer pieceType) {
                this.pieceType = pieceType;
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

            public String getSalary3() {
                return salary3;
            }

            public void setSalary3(String salary3) {
                this.salary3 = salary3;
            }

            public Integer getHasDel() {
                return hasDel;
            }

            public void setHasDel(Integer hasDel) {
                this.hasDel = hasDel;
            }

            public String getMonthMaxSalary() {
                return monthMaxSalary;
            }

            public void setMonthMaxSalary(String monthMaxSalary) {
                this.monthMaxSalary = monthMaxSalary;
            }

            public String getMaxHour() {
                return maxHour;
            }

            public void setMaxHour(String maxHour) {
                this.maxHour = maxHour;
            }

            public String getHourSalary() {
                return hourSalary;
            }

            public void setHourSalary(String hourSalary) {
                this.hourSalary = hourSalary;
            }

            public String getPosName() {
                return posName;
            }

            public void setPosName(String posName) {
                this.posName = posName;
            }

            public Integer getPublicType() {
                return publicType;
            }

            public void setPublicType(Integer publicType) {
                this.publicType = publicType;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getPosId() {
                return posId;
            }

            public void setPosId(String posId) {
                this.posId = posId;
            }

            public String getMinHour() {
                return minHour;
            }

            public void setMinHour(String minHour) {
                this.minHour = minHour;
            }

            public String getSalary1() {
                return salary1;
            }

            public void setSalary1(String salary1) {
                this.salary1 = salary1;
            }

            public Integer getPosType() {
                return posType;
            }

            public void setPosType(Integer posType) {
                this.posType = posType;
            }

            public String getSalary4() {
                return salary4;
            }

            public void setSalary4(String salary4) {
                this.salary4 = salary4;
            }

            public String getSalary2() {
                return salary2;
            }

            public void setSalary2(String salary2) {
                this.salary2 = salary2;
            }

            public Integer getPosCategory() {
                return posCategory;
            }

            public void setPosCategory(Integer posCategory) {
                this.posCategory = posCategory;
            }

            public Integer getPayType() {
                return payType;
            }

            public void setPayType(Integer payType) {
                this.payType = payType;
            }

            public String getComUserId() {
                return comUserId;
            }

            public void setComUserId(String comUserId) {
                this.comUserId = comUserId;
            }

            public Integer getComFrom() {
                return comFrom;
            }

            public void setComFrom(Integer comFrom) {
                this.comFrom = comFrom;
            }
        }
    }
}
