package com.talrevex.dandy.shanhaijin.bean;

/**
 * One collection of stories or classics (ParadiseTB). Image is a path relative to
 * Constants.ImageUrl; ID is handed on as the category of the play list.
 */
public class GuoXueStoryErGeBean {

    private int ID;
    private String Title;
    private String Image;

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

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }
}
