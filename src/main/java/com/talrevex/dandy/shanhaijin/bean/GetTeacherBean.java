/*
 * Shares the five-field shape of ClassAlbumBean and FamilyAlbumBean, three Strings and two ints
 * with plain accessors, but as an unrelated type.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class GetTeacherBean {

    private String ClassName;
    private String DT;
    private String HeadPortrait;
    /**
     * ID and SchoolID are independent ints that start at 0; setting one never changes the other.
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
