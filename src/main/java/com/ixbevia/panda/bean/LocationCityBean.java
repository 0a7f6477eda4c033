/*
 * Models a city record with string coordinates and its districts. Each district also carries a
 * check flag that doubles as its adapter view type. A city is read first, then its child list is
 * walked to render or select districts.
 */
package com.ixbevia.panda.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A city of location_json.json with its districts.
 */
public class LocationCityBean {

    private String id;
    private String name;
    /**
     * Coordinates stay strings as read, so callers must parse them before any distance or map
     * math.
     */
    private String lat;
    private String lng;
    /**
     * Stays null until setChild runs, so iterate only after a null check.
     */
    private List<ChildDTO> child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public List<ChildDTO> getChild() {
        return child;
    }

    public void setChild(List<ChildDTO> child) {
        this.child = child;
    }

    public static class ChildDTO implements MultiItemEntity {

        private String id;
        private String name;
        private String lat;
        private String lng;
        private boolean check;

        public ChildDTO() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        @Override
        public int getItemType() {
            // Maps the check flag to the MultiItemEntity view type: a selected district reports 1
            // and an unselected one 0, so toggling setCheck changes which layout the adapter binds
            // on its next refresh.
            return check ? 1 : 0;
        }
    }
}
