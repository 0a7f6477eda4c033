package com.ixbevia.panda.bean;

import java.util.List;

/**
 * One section of the city picker: a title (letter or heading) and its cities.
 */
public class CitySelectBean {

    private String title;
    private List<ProvincesBean.ChildDTO> mList;

    public CitySelectBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ProvincesBean.ChildDTO> getmList() {
        return mList;
    }

    public void setmList(List<ProvincesBean.ChildDTO> mList) {
        this.mList = mList;
    }
}
