package com.ixbevia.panda.bean;

import java.util.List;

/**
 * Company detail from com/detail: company info, registration data and the video and position
 * counts.
 */
public class CompanyDetailsBean {

    private ComInfoDTO comInfo;
    private TycDTO tyc;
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
     * companyVr, companyVideo and companyImage are JSON arrays of CompanyImgBean held as text.
     */
    public static class ComInfoDTO {

        private String comId;
        private String comName;
        private String logoPath;
        private String cateStr;
        private String workersNumberStr;
        private int certification;
        private int famousAndMember;
        private String content;
        private String province;
        private String city;
        private String area;
        private String address;
        private String latitude;
        private String longitude;
        private String distance;
        private List<String> advantage;
        private List<String> bl1;
        private List<String> bl2;
        private List<String> bl3;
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

        public int getCertification() {
            return certification;
        }

        public void setCertification(int certification) {
            this.certification = certification;
        }

        public int getFamousAndMember() {
            return famousAndMember;
        }

        public void setFamousAndMember(int famousAndMember) {
            this.famousAndMember = famousAndMember;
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
