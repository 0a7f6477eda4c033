/*
 * Wraps one list of city rows, each an id, a display name, an en string and a latitude/longitude
 * pair. The coordinates are kept as text, so map or distance code has to parse them and handle
 * null or malformed values.
 */
package com.ixbevia.panda.bean;

import java.util.List;

/**
 * Cities the user may be interested in, from new/dictionary/getInterestedAreaDic.
 */
public class InteresteAreaBean {

    /**
     * Null until set; nothing here supplies an empty list.
     */
    private List<InterestedRowsDTO> interestedRows;

    public List<InterestedRowsDTO> getInterestedRows() {
        return interestedRows;
    }

    public void setInterestedRows(List<InterestedRowsDTO> interestedRows) {
        this.interestedRows = interestedRows;
    }

    public static class InterestedRowsDTO {

        private String id;
        private String name;
        private String en;
        /**
         * Both stay strings; Double.parseDouble would throw on null or non-numeric text.
         */
        private String lat;
        private String lng;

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

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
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
    }
}
