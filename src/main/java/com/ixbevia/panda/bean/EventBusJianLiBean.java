/*
 * Holds one set of choices as three ids and three display names. The two String ids and the int id
 * are paired with selectLabelName, selectLocationName and selectMoneyName, but no method links an
 * id to its name. A caller that changes an id must also set the matching name through its setter,
 * or the pair will disagree.
 */
package com.ixbevia.panda.bean;

public class EventBusJianLiBean {
    private String selectLabelId;
    private String selectLocationId;
    /**
     * If the no-argument constructor is used and this is never set, it stays 0, so a 0 cannot be
     * told apart from a value that was never chosen.
     */
    private int selectMoneyId;
    private String selectLabelName;
    private String selectLocationName;
    private String selectMoneyName;

    public EventBusJianLiBean() {
    }

    /**
     * Fills only the three ids. The three name fields stay null until their setters run.
     */
    public EventBusJianLiBean(String selectLabelId, String selectLocationId, int selectMoneyId) {
        this.selectLabelId = selectLabelId;
        this.selectLocationId = selectLocationId;
        this.selectMoneyId = selectMoneyId;
    }


    public String getSelectLabelId() {
        return selectLabelId;
    }

    public void setSelectLabelId(String selectLabelId) {
        this.selectLabelId = selectLabelId;
    }

    public String getSelectLocationId() {
        return selectLocationId;
    }

    public void setSelectLocationId(String selectLocationId) {
        this.selectLocationId = selectLocationId;
    }

    public int getSelectMoneyId() {
        return selectMoneyId;
    }

    public void setSelectMoneyId(int selectMoneyId) {
        this.selectMoneyId = selectMoneyId;
    }

    public String getSelectLabelName() {
        return selectLabelName;
    }

    public void setSelectLabelName(String selectLabelName) {
        this.selectLabelName = selectLabelName;
    }

    public String getSelectLocationName() {
        return selectLocationName;
    }

    public void setSelectLocationName(String selectLocationName) {
        this.selectLocationName = selectLocationName;
    }

    public String getSelectMoneyName() {
        return selectMoneyName;
    }

    public void setSelectMoneyName(String selectMoneyName) {
        this.selectMoneyName = selectMoneyName;
    }
}
