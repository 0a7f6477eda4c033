/*
 * Pairs each id string with its display string. Code that changes an id must also update its
 * matching Str field, or the screen shows a stale name.
 */
package com.ixbevia.panda.bean;

import java.io.Serializable;

/**
 * Job intention handed to JobIntentionActivity: job and area ids with their names, and the salary
 * code (-1 when none).
 */
public class JianLiInfoBean implements Serializable {

    private String jobCode;
    private String jobCodeStr;
    private String jobLocation;
    private String jobLocationStr;
    /**
     * Starting at -1 lets a fresh object be told apart from code 0; a check such as salary >= 0
     * separates the two cases.
     */
    private int salary = -1;

    /**
     * Leaves all strings null and salary at -1.
     */
    public JianLiInfoBean() {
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

    public int getSalary() {
        return salary;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }
}
