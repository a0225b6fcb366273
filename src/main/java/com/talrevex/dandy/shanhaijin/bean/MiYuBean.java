/*
 * Keeps four values, the Strings Answer, Content and DT and an int ID, behind plain getters and
 * setters. The Strings start null and ID starts 0.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class MiYuBean {

    /**
     * Answer and Content are set separately, so nothing here ties one to the other.
     */
    private String Answer;
    private String Content;
    private String DT;
    private int ID;

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String Answer) {
        this.Answer = Answer;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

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
}
