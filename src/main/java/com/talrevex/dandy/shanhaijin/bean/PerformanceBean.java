/*
 * Holds seven values for one entry, two boolean flags plus ints and Strings, through plain getters
 * and setters with no checks.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class PerformanceBean {

    /**
     * CanAdd and UIConst both default to false, so an unset flag cannot be told apart from an
     * explicit false; their getters use the is prefix.
     */
    private boolean CanAdd;
    /**
     * ClassID and SchoolID are ints here, unlike the String ids in BabySignBean and GroupBean, so
     * matching across them needs conversion.
     */
    private int ClassID;
    private String HeadPortrait;
    private int ID;
    private String Name;
    private int SchoolID;
    private boolean UIConst;

    public boolean isCanAdd() {
        return CanAdd;
    }

    public void setCanAdd(boolean CanAdd) {
        this.CanAdd = CanAdd;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int ClassID) {
        this.ClassID = ClassID;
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

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(int SchoolID) {
        this.SchoolID = SchoolID;
    }

    public boolean isUIConst() {
        return UIConst;
    }

    public void setUIConst(boolean UIConst) {
        this.UIConst = UIConst;
    }
}
