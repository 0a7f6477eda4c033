/*
 * Collects the job intention fields that a form sets one by one: job code, location code, status
 * and salary.
 */
package com.ixbevia.panda.bean;

/**
 * Job intention sent as JSON to resume/updateIntentInfo.
 */
public class UpdateIntentInfoBean {

    private String jobCode;
    private String jobLocation;
    private int jobStatus;
    /**
     * Primitive, unlike the résumé's Integer salary, so an unset salary goes out as 0 rather than
     * being left out.
     */
    private int salary;

    public UpdateIntentInfoBean() {
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public String getJobLocation() {
        return jobLocation;
    }

    public void setJobLocation(String jobLocation) {
        this.jobLocation = jobLocation;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public int getSalary() {
        return salary;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }
}
