/*
 * Stores five independent values, three Strings and two ints, behind plain getters and setters
 * with no checks. FamilyAlbumBean and GetTeacherBean declare the same five fields but share no
 * supertype with it, so moving data between them means copying field by field.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class ClassAlbumBean {

    private String ClassName;
    private String DT;
    private String HeadPortrait;
    private int ID;
    private int SchoolID;

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getDT() {
        return DT;
    }

    public void setDT(String DT) {
        this.DT = DT;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String HeadPortrait) {
        this.HeadPortrait = HeadPortrait;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(int SchoolID) {
        this.SchoolID = SchoolID;
    }
}
