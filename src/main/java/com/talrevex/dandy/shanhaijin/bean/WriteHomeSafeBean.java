package com.talrevex.dandy.shanhaijin.bean;

/**
 * One cell of the picture picker: the local file path (Url), or null for the "add" cell.
 */
public class WriteHomeSafeBean {

    private String Url;
    private boolean State;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public boolean isState() {
        return State;
    }

    public void setState(boolean State) {
        this.State = State;
    }
}
