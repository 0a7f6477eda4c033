/*
 * Carries one page of saved positions as rows, each pairing a position id and name with its
 * company id and name, a salary range and a string list. Rows are read as given; nothing here
 * orders or validates them.
 */
package com.ixbevia.panda.bean;

import java.util.List;

/**
 * A page of collected positions.
 */
public class MineCollectJabelBean {

    /**
     * Null when no page has been set, so an empty result and a missing one need separate checks by
     * the caller.
     */
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO {

        private String posId;
        private String posName;
        private String comId;
        private String comName;
        /**
         * Salaries are strings with no check that min is at most max, so showing a range such as
         * 5000-8000 means joining the two as text.
         */
        private String minSalary;
        private String maxSalary;
        private List<String> bl;

        public String getPosId() {
            return posId;
        }

        public void setPosId(String posId) {
            this.posId = posId;
        }

        public String getPosName() {
            return posName;
        }

        public void setPosName(String posName) {
            this.posName = posName;
        }

        public String getComId() {
            return comId;
        }

        public void setComId(String comId) {
            this.comId = comId;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public String getMinSalary() {
            return minSalary;
        }

        public void setMinSalary(String minSalary) {
            this.minSalary = minSalary;
        }

        public String getMaxSalary() {
            return maxSalary;
        }

        public void setMaxSalary(String maxSalary) {
            this.maxSalary = maxSalary;
        }

        public List<String> getBl() {
            return bl;
        }

        public void setBl(List<String> bl) {
            this.bl = bl;
        }
    }
}
