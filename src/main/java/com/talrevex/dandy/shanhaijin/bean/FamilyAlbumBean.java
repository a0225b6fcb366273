/*
 * Declares the same five fields and accessors as ClassAlbumBean and GetTeacherBean, yet is a
 * separate type, so an instance of one cannot stand in for the others without a field-by-field
 * copy.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class FamilyAlbumBean {

    private String ClassName;
    private String DT;
    private String HeadPortrait;
    /**
     * The int fields read 0 until set, and a caller cannot tell that apart from a stored 0; DT
     * stays an unparsed String.
     */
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
