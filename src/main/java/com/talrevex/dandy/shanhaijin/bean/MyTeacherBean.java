package com.talrevex.dandy.shanhaijin.bean;

/**
 * One teacher of the school (TeacherArray): ID, name and head portrait path.
 */
public class MyTeacherBean {

    private int ID;
    private String Name;
    private String HeadPortrait;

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

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String HeadPortrait) {
        this.HeadPortrait = HeadPortrait;
    }
}
