/*
 * Holds a page of published cases as rows, each with the account, the reason and the outcome as
 * plain strings.
 */
package com.ixbevia.panda.bean;

import java.util.List;

/**
 * Published violation cases of companies or job seekers.
 */
public class QiYeWeiGuiBean {

    /**
     * Null until set; an empty list and no list need separate handling.
     */
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO {

        /**
         * The account is stored as given; this class masks or checks nothing.
         */
        private String account;
        private String reason;
        private String dealResult;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getDealResult() {
            return dealResult;
        }

        public void setDealResult(String dealResult) {
            this.dealResult = dealResult;
        }
    }
}
