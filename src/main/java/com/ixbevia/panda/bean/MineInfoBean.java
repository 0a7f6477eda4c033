/*
 * Stores the job seeker's profile summary: the name and avatar path, the coded fields gender,
 * education, job status and résumé status, and a ready-made work-years text.
 */
package com.ixbevia.panda.bean;

/**
 * The job seeker's own summary from per/info.
 */
public class MineInfoBean {

    private String realName;
    private String headImg;
    /**
     * Each coded field is a primitive int starting at 0, so an unset value cannot be told apart
     * from a real code 0.
     */
    private int gender;
    private int age;
    private int education;
    /**
     * Unlike the coded fields, work years arrive already as display text and need no mapping.
     */
    private String workYearDesc;
    private int jobStatus;
    private int resumeStatus;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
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

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public String getWorkYearDesc() {
        return workYearDesc;
    }

    public void setWorkYearDesc(String workYearDesc) {
        this.workYearDesc = workYearDesc;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public int getResumeStatus() {
        return resumeStatus;
    }

    public void setResumeStatus(int resumeStatus) {
        this.resumeStatus = resumeStatus;
    }
}
