/*
 * Stores one record of six values, Birthday, Name and HeadPortrait as Strings and ClassID, ID and
 * SchoolID as ints, through plain getters and setters with no checks or conversion.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class FamilyAlbumNextBean {

    /**
     * Birthday is kept as text; nothing here parses it or checks its range.
     */
    private String Birthday;
    /**
     * ClassID is an int here, while BaBySignSelectedBean.StudentBean keeps ClassID as a String, so
     * comparing the two needs a conversion.
     */
    private int ClassID;
    private String HeadPortrait;
    private int ID;
    private String Name;
    private int SchoolID;

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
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
}
