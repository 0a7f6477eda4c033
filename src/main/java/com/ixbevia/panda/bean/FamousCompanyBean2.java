/*
 * Holds a list of rows, each just a company name and a logo path; the outer object only wraps that
 * list and adds no ordering or filtering.
 */
package com.ixbevia.panda.bean;

import java.util.List;

/**
 * Famous companies for the home page banner.
 */
public class FamousCompanyBean2 {

    /**
     * Null until set, so check before iterating.
     */
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO {

        private String comName;
        private String logoPath;

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public void setLogoPath(String logoPath) {
            this.logoPath = logoPath;
        }
    }
}
