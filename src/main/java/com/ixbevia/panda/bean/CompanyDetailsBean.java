/*
 * Gson model of a company detail answer: the company info, a block of registration data, and the
 * counts of the company's positions and videos. The nested ComInfoDTO extends the job page's
 * company info type, so the shared fields come from there. This class adds certification,
 * description, location, distance and advantage tags. Every field is a plain value set from the
 * JSON: numbers default to 0, and objects, strings and lists default to null when absent.
 */
package com.ixbevia.panda.bean;

import java.util.List;

/**
 * Company detail from com/detail: company info, registration data and the video and position
 * counts.
 */
public class CompanyDetailsBean {

    /**
     * null when the answer has no comInfo object.
     */
    private ComInfoDTO comInfo;
    /**
     * Registration data; null when the answer carries none.
     */
    private TycDTO tyc;
    /**
     * 0 when missing from the JSON, the same value as a company with no positions.
     */
    private int posNum;
    private int videoNum;

    public ComInfoDTO getComInfo() {
        return comInfo;
    }

    public void setComInfo(ComInfoDTO comInfo) {
        this.comInfo = comInfo;
    }

    public TycDTO getTyc() {
        return tyc;
    }

    public void setTyc(TycDTO tyc) {
        this.tyc = tyc;
    }

    public int getPosNum() {
        return posNum;
    }

    public void setPosNum(int posNum) {
        this.posNum = posNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    /**
     * The company info of the job page, plus what only the company page shows.
     */
    public static class ComInfoDTO extends LabelDetailsBean.ComInfoDTO {

        /**
         * Integer flag exactly as sent; nothing here gives meaning to its values.
         */
        private int certification;
        private String content;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * Latitude, longitude and distance are kept as the strings received, so any numeric use
         * has to parse them and deal with null or empty values.
         */
        private String latitude;
        private String longitude;
        private String distance;
        /**
         * Advantage tags, one string each; null when the JSON has none.
         */
        private List<String> advantage;

        public int getCertification() {
            return certification;
        }

        public void setCertification(int certification) {
            this.certification = certification;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public List<String> getAdvantage() {
            return advantage;
        }

        public void setAdvantage(List<String> advantage) {
            this.advantage = advantage;
        }
    }

    /**
     * Plain holder of the create date, legal person and registered capital, all kept as the
     * strings received.
     */
    public static class TycDTO {

        private String createDate;
        private String legalPerson;
        private String registeredCapital;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getRegisteredCapital() {
            return registeredCapital;
        }

        public void setRegisteredCapital(String registeredCapital) {
            this.registeredCapital = registeredCapital;
        }
    }
}
