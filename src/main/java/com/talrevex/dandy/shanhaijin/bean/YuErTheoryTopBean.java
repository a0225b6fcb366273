package com.talrevex.dandy.shanhaijin.bean;

/**
 * One pinned article of a forum category (ArticleArray): ID and title.
 */
public class YuErTheoryTopBean {

    private int ID;
    private String Title;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
