/*
 * Holds one page of interview invitations as a list of rows. Each row joins the invite's id,
 * status and overdue flag with its start time, the company's name and logo path, and two
 * preformatted labels. The class only stores these and derives nothing.
 */
package com.ixbevia.panda.bean;

import java.util.List;

/**
 * A page of interview invitations.
 */
public class MineInterVivewBean {

    /**
     * Null until set, which is distinct from an empty page.
     */
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO {

        private String inviteId;
        private int inviteStatus;
        /**
         * Kept as an int apart from inviteStatus, so an overdue invite still reports its own
         * status code.
         */
        private int overdue;
        /**
         * A plain string with no date parsing here, so sorting by it sorts text.
         */
        private String bookStartTime;
        private String comName;
        private String logoPath;
        /**
         * cateStr and workersNumberStr are display text, not codes.
         */
        private String cateStr;
        private String workersNumberStr;

        public String getInviteId() {
            return inviteId;
        }

        public void setInviteId(String inviteId) {
            this.inviteId = inviteId;
        }

        public int getInviteStatus() {
            return inviteStatus;
        }

        public void setInviteStatus(int inviteStatus) {
            this.inviteStatus = inviteStatus;
        }

        public int getOverdue() {
            return overdue;
        }

        public void setOverdue(int overdue) {
            this.overdue = overdue;
        }

        public String getBookStartTime() {
            return bookStartTime;
        }

        public void setBookStartTime(String bookStartTime) {
            this.bookStartTime = bookStartTime;
        }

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

        public String getCateStr() {
            return cateStr;
        }

        public void setCateStr(String cateStr) {
            this.cateStr = cateStr;
        }

        public String getWorkersNumberStr() {
            return workersNumberStr;
        }

        public void setWorkersNumberStr(String workersNumberStr) {
            this.workersNumberStr = workersNumberStr;
        }
    }
}
