/*
 * Wraps a list of rows, each an integer type plus four strings: an image path, a link, a mark and
 * a param. Nothing here parses param; whoever handles a row must decode it and cope with null or
 * malformed text.
 */
package com.ixbevia.panda.bean;

import java.util.List;

/**
 * Banners and adverts; type says what a tap opens, param is a JSON BannerBean for the
 * position/company/video types.
 */
public class HomeBannerBean {

    /**
     * Null until set; no empty-list default.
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
         * An unset type reads as 0, which code dispatching on type receives like any other value.
         */
        private int type;
        private String path;
        private String link;
        private String mark;
        private String param;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }
    }
}
