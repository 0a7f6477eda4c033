/*
 * Gson model of a city's area list: rows with an id and a name, plus a check flag per row that
 * holds selection state outside the JSON.
 */
package com.ixbevia.panda.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Areas of a city from new/dictionary/getCityChildAreaDic; the first row is usually the whole city
 * ("全...").
 */
public class CitySelsectAdBean {

    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Serializable, so a single row can be put into a Bundle or an Intent extra.
     */
    public static class RowsDTO implements Serializable {

        private String id;
        private String name;
        /**
         * false unless set or present in the JSON; marks a chosen row.
         */
        private boolean check;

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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
