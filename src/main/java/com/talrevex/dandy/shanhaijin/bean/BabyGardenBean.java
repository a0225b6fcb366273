package com.talrevex.dandy.shanhaijin.bean;

/**
 * One friendly link (FriendlyLink): the text shown on the tag and the absolute URL it opens. The
 * "更多" tag is built by hand with only Text set.
 */
public class BabyGardenBean {

    private String Text;
    private String URL;

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
