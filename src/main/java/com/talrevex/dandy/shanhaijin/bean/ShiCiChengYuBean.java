package com.talrevex.dandy.shanhaijin.bean;

/**
 * One poem or idiom picture (ParadiseImage): its title text and the image path relative to
 * Constants.ImageUrl.
 */
public class ShiCiChengYuBean {

    private int ID;
    private String Text;
    private String Image;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }
}
