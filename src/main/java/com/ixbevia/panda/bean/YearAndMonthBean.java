package com.ixbevia.panda.bean;

import java.util.List;

/**
 * A year of the date wheel with its months; the wheel shows the year.
 */
public class YearAndMonthBean {

    private String year;
    private List<String> monthList;

    public YearAndMonthBean() {
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<String> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<String> monthList) {
        this.monthList = monthList;
    }

    @Override
    public String toString() {
        return year;
    }
}
