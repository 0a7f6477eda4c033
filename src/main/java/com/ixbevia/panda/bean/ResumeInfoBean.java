/*
 * Models the résumé response as a list of rows, each row a full profile with contact data, coded
 * fields paired with ready display strings, a salary that may be absent, a list of strengths and a
 * list of past jobs. Codes and their text arrive together and are stored side by side, so updating
 * one does not refresh the other. Past jobs use the nested WorkRowsDto, the only Serializable type
 * here, so they can be handed around apart from the profile.
 */
package com.ixbevia.panda.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The résumé from resume/info; rows holds one résumé.
 */
public class ResumeInfoBean {

    /**
     * Null until set, so get(0) needs both a null and an empty check first.
     */
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO {

        private String resumeId;
        private String realName;
        private String avatar;
        /**
         * Kept as a string so leading zeros or a plus sign survive.
         */
        private String mobile;
        private int gender;
        /**
         * Age and birthday are stored apart and never reconciled here, so one can change without
         * the other.
         */
        private int age;
        private String birthday;
        private int education;
        /**
         * workYears is the numeric value and workYearsDesc its display text; setting one leaves
         * the other as it was.
         */
        private int workYears;
        private String workYearsDesc;
        /**
         * Each place and job field comes in a pair: a code and a Str twin that holds its label.
         * Changing a code here does not update its Str twin, so the twin keeps the old label.
         */
        private String nativePlaceProvince;
        private String nativePlaceProvinceStr;
        private String nativePlaceCity;
        private String nativePlaceCityStr;
        private String jobCode;
        private String jobCodeStr;
        private String jobLocation;
        private String jobLocationStr;
        /**
         * Boxed so an absent salary stays null; unboxing it into an int, as in int s =
         * getSalary(), throws NullPointerException when no salary was given.
         */
        private Integer salary;
        /**
         * Holds only the labels, with no check flag per entry.
         */
        private List<String> advantage;
        /**
         * Past jobs in the order the data lists them; nothing here sorts by begin or end.
         */
        private List<WorkRowsDto> workInfo;

        public String getResumeId() {
            return resumeId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        public int getWorkYears() {
            return workYears;
        }

        public void setWorkYears(int workYears) {
            this.workYears = workYears;
        }

        public String getWorkYearsDesc() {
            return workYearsDesc;
        }

        public void setWorkYearsDesc(String workYearsDesc) {
            this.workYearsDesc = workYearsDesc;
        }

        public String getNativePlaceProvince() {
            return nativePlaceProvince;
        }

        public void setNativePlaceProvince(String nativePlaceProvince) {
            this.nativePlaceProvince = nativePlaceProvince;
        }

        public String getNativePlaceProvinceStr() {
            return nativePlaceProvinceStr;
        }

        public void setNativePlaceProvinceStr(String nativePlaceProvinceStr) {
            this.nativePlaceProvinceStr = nativePlaceProvinceStr;
        }

        public String getNativePlaceCity() {
            return nativePlaceCity;
        }

        public void setNativePlaceCity(String nativePlaceCity) {
            this.nativePlaceCity = nativePlaceCity;
        }

        public String getNativePlaceCityStr() {
            return nativePlaceCityStr;
        }

        public void setNativePlaceCityStr(String nativePlaceCityStr) {
            this.nativePlaceCityStr = nativePlaceCityStr;
        }

        public String getJobCode() {
            return jobCode;
        }

        public void setJobCode(String jobCode) {
            this.jobCode = jobCode;
        }

        public String getJobCodeStr() {
            return jobCodeStr;
        }

        public void setJobCodeStr(String jobCodeStr) {
            this.jobCodeStr = jobCodeStr;
        }

        public String getJobLocation() {
            return jobLocation;
        }

        public void setJobLocation(String jobLocation) {
            this.jobLocation = jobLocation;
        }

        public String getJobLocationStr() {
            return jobLocationStr;
        }

        public void setJobLocationStr(String jobLocationStr) {
            this.jobLocationStr = jobLocationStr;
        }

        public Integer getSalary() {
            return salary;
        }

        public void setSalary(Integer salary) {
            this.salary = salary;
        }

        public List<String> getAdvantage() {
            return advantage;
        }

        public void setAdvantage(List<String> advantage) {
            this.advantage = advantage;
        }

        public List<WorkRowsDto> getWorkInfo() {
            return workInfo;
        }

        public void setWorkInfo(List<WorkRowsDto> workInfo) {
            this.workInfo = workInfo;
        }

        /**
         * Serializable unlike its parent row, so a single job entry can be passed on its own.
         */
        public static class WorkRowsDto implements Serializable {

            private String comName;
            private String jobName;
            /**
             * begin and end are strings with no date parsing, so an end before begin is stored as
             * given.
             */
            private String begin;
            private String end;

            /**
             * Leaves all four fields null, so a new entry has no company, job or dates until set.
             */
            public WorkRowsDto() {
            }

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public String getJobName() {
                return jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public String getBegin() {
                return begin;
            }

            public void setBegin(String begin) {
                this.begin = begin;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }
        }
    }
}
