/*
 * Carries a state code and a city name, plus either one selected CitySelsectAdBean.RowsDTO or a
 * list of them, depending on which constructor builds it. No constructor fills both the single row
 * and the list, so the one not passed stays null. The no-argument constructor leaves mState at 0
 * and every reference null until the setters run.
 */
package com.ixbevia.panda.bean;

import java.util.List;

public class SearchEventBusBean {

    private int mState;
    private String  cityName;
    private List<CitySelsectAdBean.RowsDTO> mSelectList;
    private CitySelsectAdBean.RowsDTO rowsDTO;

    public SearchEventBusBean() {
    }

    public SearchEventBusBean(int mState, String cityName) {
        this.mState = mState;
        this.cityName = cityName;
    }

    public SearchEventBusBean(int mState, String cityName, CitySelsectAdBean.RowsDTO rowsDTO) {
        this.mState = mState;
        this.cityName = cityName;
        this.rowsDTO = rowsDTO;
    }

    /**
     * The list is stored by reference, not copied.
     */
    public SearchEventBusBean(int mState, String cityName, List<CitySelsectAdBean.RowsDTO> mSelectList) {
        this.mState = mState;
        this.cityName = cityName;
        this.mSelectList = mSelectList;
    }

    public int getmState() {
        return mState;
    }

    public void setmState(int mState) {
        this.mState = mState;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<CitySelsectAdBean.RowsDTO> getmSelectList() {
        return mSelectList;
    }

    public void setmSelectList(List<CitySelsectAdBean.RowsDTO> mSelectList) {
        this.mSelectList = mSelectList;
    }

    public CitySelsectAdBean.RowsDTO getRowsDTO() {
        return rowsDTO;
    }

    public void setRowsDTO(CitySelsectAdBean.RowsDTO rowsDTO) {
        this.rowsDTO = rowsDTO;
    }
}
