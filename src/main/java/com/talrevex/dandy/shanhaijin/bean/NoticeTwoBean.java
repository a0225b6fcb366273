/*
 * Plain data holder for one notice, with a getter and setter for each field and no checks or
 * conversions; the boolean getter uses the isX form.
 */
package com.talrevex.dandy.shanhaijin.bean;

/**
 * One notice (KLNotice from the principal, TNotice from teachers). CanEdit is true when the
 * current user published it.
 */
public class NoticeTwoBean {

    private int ID;
    /**
     * Reads false until it is set.
     */
    private boolean CanEdit;
    /**
     * Stored as the raw string; no date parsing happens here.
     */
    private String DT;
    private String PublisherName;
    private String ShortContent;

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

    public String getDT() {
        return DT;
    }

    public void setDT(String DT) {
        this.DT = DT;
    }

    public String getPublisherName() {
        return PublisherName;
    }

    public void setPublisherName(String PublisherName) {
        this.PublisherName = PublisherName;
    }

    public String getShortContent() {
        return ShortContent;
    }

    public void setShortContent(String ShortContent) {
        this.ShortContent = ShortContent;
    }
}
