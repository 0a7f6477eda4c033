/*
 * Describes a two-level city picker in which each city and each of its districts carries both a
 * check flag and a current flag, set independently. Nothing here keeps only one item checked or
 * current; callers that toggle one must clear the others themselves.
 */
package com.ixbevia.panda.bean;

import java.util.List;

/**
 * A city of city_location_list.json with its districts; current marks the city shown on the right.
 */
public class MineCitySelectBean {

    private String name;
    private boolean check;
    private boolean current;
    /**
     * Null until set, so guard before walking the districts.
     */
    private List<ChildDTO> child;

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

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public List<ChildDTO> getChild() {
        return child;
    }

    public void setChild(List<ChildDTO> child) {
        this.child = child;
    }

    public static class ChildDTO {

        private String id;
        private String name;
        private boolean check;
        /**
         * Separate from check, so a district can be marked current without being checked, or the
         * reverse.
         */
        private boolean current;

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

        public boolean isCurrent() {
            return current;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }
    }
}
