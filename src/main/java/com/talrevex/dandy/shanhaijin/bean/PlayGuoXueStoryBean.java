/*
 * Stores six values, DT, Image, Swf and Title as Strings and ID and TB as ints, through plain
 * getters and setters.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class PlayGuoXueStoryBean {

    private String DT;
    private int ID;
    private String Image;
    /**
     * Image and Swf are kept as raw Strings; nothing here loads, checks or resolves them.
     */
    private String Swf;
    private int TB;
    private String Title;

    public String getDT() {
        return DT;
    }

    public void setDT(String DT) {
        this.DT = DT;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getSwf() {
        return Swf;
    }

    public void setSwf(String Swf) {
        this.Swf = Swf;
    }

    public int getTB() {
        return TB;
    }

    public void setTB(int TB) {
        this.TB = TB;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
