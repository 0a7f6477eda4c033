package com.ixbevia.panda.bean;

/**
 * One deduction or subsidy of a position: its name and the amount range in yuan.
 */
public class DeductionBean {

    private String value;
    private String min;
    private String max;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
