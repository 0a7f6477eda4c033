/*
 * Gives the home page its recommendation switch and the user's list of job-function tabs, each tab
 * an id and a name.
 */
package com.ixbevia.panda.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Home page settings: whether recommendations are off (posRecommend 0 adds a "推荐" tab) and the
 * user's job-function tabs.
 */
public class ParamCheckBean {

    /**
     * A fresh instance holds 0, which is the value that adds the extra tab.
     */
    private int posRecommend;
    private List<JobFunLabelDTO> jobFunLabel;

    public int getPosRecommend() {
        return posRecommend;
    }

    public void setPosRecommend(int posRecommend) {
        this.posRecommend = posRecommend;
    }

    public List<JobFunLabelDTO> getJobFunLabel() {
        return jobFunLabel;
    }

    public void setJobFunLabel(List<JobFunLabelDTO> jobFunLabel) {
        this.jobFunLabel = jobFunLabel;
    }

    /**
     * Only the tab type is Serializable, so single tabs can be serialized while the outer settings
     * object cannot.
     */
    public static class JobFunLabelDTO implements Serializable {

        private String id;
        private String name;

        public JobFunLabelDTO() {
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
    }
}
