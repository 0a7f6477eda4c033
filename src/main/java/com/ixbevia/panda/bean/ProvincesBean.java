/*
 * Builds a three-level place tree: a province holds cities in ChildDTO, and each city holds
 * districts in ChildrenDTO. Every level carries its own check and current flags, and cities and
 * districts add an id, a second name field and string coordinates. Data is filled through the
 * setters and read top-down by walking the child lists. No level updates another, so marking a
 * district does not mark its city.
 */
package com.ixbevia.panda.bean;

import java.util.List;

/**
 * A province of china_city.json with its cities and their districts.
 */
public class ProvincesBean {

    private String name;
    private boolean check;
    /**
     * Independent of check; callers choose whether the current province is also the checked one.
     */
    private boolean current;
    /**
     * Null until set, so a province without cities must be guarded before looping.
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

    /**
     * A city; its no-argument constructor leaves every field null or false.
     */
    public static class ChildDTO {

        private String id;
        private String name;
        private String en;
        /**
         * Coordinates are strings, so a city at 39.9 and 116.4 needs parsing before any map use.
         */
        private String lat;
        private String lng;
        private boolean check;
        private boolean current;
        /**
         * The district list shares the name child with the province level but holds ChildrenDTO,
         * so each level's getter returns a different type.
         */
        private List<ChildrenDTO> child;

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

        public List<ChildrenDTO> getChild() {
            return child;
        }

        public void setChild(List<ChildrenDTO> child) {
            this.child = child;
        }

        /**
         * The leaf level: a district has no child list, so the tree ends here.
         */
        public static class ChildrenDTO {

            private String id;
            private String name;
            private String en;
            private String lat;
            private String lng;
            /**
             * Selecting a district sets only this flag; parents keep their own check values until
             * a caller changes them.
             */
            private boolean check;
            private boolean current;

            public ChildrenDTO() {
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
}
