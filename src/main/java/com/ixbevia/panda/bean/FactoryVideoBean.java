/*
 * Holds one list of video rows. Each row carries the video's id, title, cover image and address,
 * the company and company user behind it, three integer flags and an optional nested position
 * summary whose salary range is kept as strings. The types only hold values: nothing here parses,
 * checks or links them. A consumer reads rows, then each row's posInfo, and must treat either as
 * possibly null.
 */
package com.ixbevia.panda.bean;

import java.util.List;

/**
 * A page of recruiting videos.
 */
public class FactoryVideoBean {

    /**
     * Null until set; nothing here defaults it to an empty list, so callers iterating rows should
     * guard against null.
     */
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * The explicit empty constructor leaves every field at its Java default: strings null, ints 0
     * and posInfo null.
     */
    public static class RowsDTO {

        private String videoId;
        private String title;
        private String image;
        private String url;
        private String comId;
        private String comName;
        private String comUserId;
        private String comUserName;
        private String headImg;
        /**
         * hasCollect, hasDel and status are plain ints with no range check; an unset value reads
         * as 0.
         */
        private int hasCollect;
        private int hasDel;
        private int status;
        /**
         * Nested position summary; null when the row has none, so check it before touching its
         * fields.
         */
        private PosInfoDTO posInfo;

        public RowsDTO() {
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getHasCollect() {
            return hasCollect;
        }

        public void setHasCollect(int hasCollect) {
            this.hasCollect = hasCollect;
        }

        public int getHasDel() {
            return hasDel;
        }

        public void setHasDel(int hasDel) {
            this.hasDel = hasDel;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public PosInfoDTO getPosInfo() {
            return posInfo;
        }

        public void setPosInfo(PosInfoDTO posInfo) {
            this.posInfo = posInfo;
        }

        /**
         * Both salary bounds are text, so comparing or summing them needs parsing first, and as
         * far as this class is concerned either may be null or non-numeric.
         */
        public static class PosInfoDTO {

            private String posId;
            private String posName;
            private String minSalary;
            private String maxSalary;
            /**
             * comFrom and payType are integer codes copied as given; an unset value reads as 0.
             */
            private int comFrom;
            private int payType;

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
        }
    }
}
