/*
 * Holds a two-level list: each group has a name and child entries, and each child is a selectable
 * option whose checked flag becomes its list item type. Selection lives on the child objects
 * themselves, so the same instances must be kept when reading back what was checked.
 */
package com.ixbevia.panda.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Job labels grouped by category, from dictionary/XMJCJOB.
 */
public class JobLabelBean {

    private List<JobListDTO> jobList;

    public List<JobListDTO> getJobList() {
        return jobList;
    }

    public void setJobList(List<JobListDTO> jobList) {
        this.jobList = jobList;
    }

    public static class JobListDTO {

        private String name;
        /**
         * Nothing defaults child to an empty list, so a group may hold null here.
         */
        private List<ChildDTO> child;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

            @Override
            public int getItemType() {
                // Returns only 0 or 1; after toggling check, re-bind the row to show the other
                // layout.
                return check ? 1 : 0;
            }
        }
    }
}
