/*
 * Plain data holder with a getter and setter for each field and no logic or checks.
 */
package com.talrevex.dandy.shanhaijin.bean;

/**
 * One homework entry of a class (HomeWorkArr). CanEdit is true when the current user published it.
 */
public class EverydayBean {

    private int ID;
    /**
     * Reads false until it is set.
     */
    private boolean CanEdit;
    private String UserName;
    /**
     * A date-time string kept exactly as set; nothing here parses it.
     */
    private String DT;
    private String Title;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public boolean isCanEdit() {
        return CanEdit;
    }

    public void setCanEdit(boolean CanEdit) {
        this.CanEdit = CanEdit;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getDT() {
        return DT;
    }

    public void setDT(String DT) {
        this.DT = DT;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
