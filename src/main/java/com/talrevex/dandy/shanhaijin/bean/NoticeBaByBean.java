/*
 * Stores a DT String, a Msg String and an int StudentID through plain getters and setters. The
 * Strings start null and StudentID starts 0, which is indistinguishable from a stored 0.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class NoticeBaByBean {

    private String DT;
    private String Msg;
    private int StudentID;

    public String getDT() {
        return DT;
    }

    public void setDT(String DT) {
        this.DT = DT;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getStudentID() {
        return StudentID;
    }

    public void setStudentID(int StudentID) {
        this.StudentID = StudentID;
    }
}
