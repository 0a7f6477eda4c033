/*
 * Carries one page of home-feed rows. The outer object only wraps a list of RowsDTO entries, and
 * each entry bundles what a single list card needs: poster, salary range, location, company flags,
 * and video and banner data. RowsDTO implements the adapter library's MultiItemEntity, so a
 * multi-type list adapter asks each row for getItemType to pick its layout. Rows hold no logic of
 * their own. Callers fill them through the setters and read them back through the getters, and the
 * only value the class supplies itself is the default item type of 0.
 */
package com.ixbevia.panda.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomePageBean {

    /**
     * Stays null until setRows is called, so readers must handle a missing list as well as an
     * empty one; the setter stores the caller's list reference as given.
     */
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * One feed entry. Boxed Integer fields read back null when never set, while the primitive
     * fields (createTime, famousAndMember, isCheck, itemType) fall back to 0 or false, so null
     * checks are needed only on the boxed ones.
     */
    public static class RowsDTO implements MultiItemEntity {
        private String comUserName;//发布人
        private String hourSalary;
        /**
         * Salary values are kept as strings, so any range check or sorting must parse them first,
         * and nothing here requires maxSalary to be at least minSalary.
         */
        private String maxSalary;
        private String minSalary;//最低薪资
        private Integer dataType;//0:招聘 1：用工 2：求职
        private String headImg;//公司头像
        private Integer posUr;//招聘中职位用工
        private String posName;//职位名称
        private String posId;//职位id
        private Integer direct;//是否直招企业
        private String address;//地址
        private String comName;// 公司名
        private String city;//市
        /**
         * A plain long, so an unset creation time reads as 0 rather than null; nothing in the
         * class converts it using the unit held in publicType.
         */
        private long createTime;
        /**
         * A list of short strings for the card, kept by reference and null when the row never
         * received one.
         */
        private List<String> bl;
        private Integer posType;//职位性质 0全职，1兼职
        private Integer companyVideo;//公司视频 0无，1有
        private Integer payType;//工资结算周期
        private String oriPosId;
        private Integer videoCount;
        private Integer comFrom;//公司来源 0客户端1代发2爬虫
        private String area;//区
        private Integer hasApplyPos;//是否投过简历 0没有1有
        private String distance;
        private Integer laborCompany;//劳务公司
        private Integer companyVr;//是否有vr 1是0否
        private String comId;//公司id
        private String spLaber;//简单描述
        private Integer spLaberType;//简单描述是否高亮，2,是，1否
        private String province;//省
        private Integer publicType;//发布时间单位 0分钟1小时2天
        private String videoUrl;
        /**
         * Primitive, so a row with no value set counts as the 0 case.
         */
        private int famousAndMember;//是否是名企会员  0普通1名企
        /**
         * Selection state held only on this row object, written through setCheck and read through
         * isCheck; nothing else in the class reads it.
         */
        private boolean isCheck;

        /**
         * The layout key reported to the adapter through getItemType. It starts at 0 and is
         * independent of dataType, so code building a row of another kind must call setItemType
         * itself.
         */
        private int itemType=0;

        public int getFamousAndMember() {
            return famousAndMember;
        }

        public void setFamousAndMember(int famousAndMember) {
            this.famousAndMember = famousAndMember;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * An optional banner payload attached to the row. It is null unless setmHomeBannerBean is
         * called, so readers of an ordinary row must not assume it is present.
         */
        private HomeBannerBean mHomeBannerBean;

        public HomeBannerBean getmHomeBannerBean() {
            return mHomeBannerBean;
        }

        public void setmHomeBannerBean(HomeBannerBean mHomeBannerBean) {
            this.mHomeBannerBean = mHomeBannerBean;
        }

        /**
         * Must be called before the row reaches the adapter if a layout other than type 0 is
         * wanted, since the adapter reads this value to choose the layout.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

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

        public Integer getPayType() {
            return payType;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getSpLaber() {
            return spLaber;
        }

        public void setSpLaber(String spLaber) {
            this.spLaber = spLaber;
        }

        public Integer getSpLaberType() {
            return spLaberType;
        }

        public void setSpLaberType(Integer spLaberType) {
            this.spLaberType = spLaberType;
        }

        public String getMaxSalary() {
            return maxSalary;
        }

        public void setMaxSalary(String maxSalary) {
            this.maxSalary = maxSalary;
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

        public List<String> getBl() {
            return bl;
        }

        public void setBl(List<String> bl) {
            this.bl = bl;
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
         * Returns the boxed code as stored; unboxing it into an int comparison or switch throws
         * NullPointerException when the row has no dataType.
         */
        public Integer getDataType() {
            return dataType;
        }

        public void setDataType(Integer dataType) {
            this.dataType = dataType;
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

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getComUserName() {
            return comUserName;
        }

        public void setComUserName(String comUserName) {
            this.comUserName = comUserName;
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

        public String getComId() {
            return comId;
        }

        public void setComId(String comId) {
            this.comId = comId;
        }


        /**
         * Implements MultiItemEntity. The adapter calls this for each row, so returning the stored
         * itemType (0 by default) is what routes the row to a layout.
         */
        @Override
        public int getItemType() {
            return itemType;
        }


    }
}
