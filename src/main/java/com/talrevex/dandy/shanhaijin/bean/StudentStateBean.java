package com.talrevex.dandy.shanhaijin.bean;

/**
 * One parent of a student (PatriarchState) and whether that parent may watch the cameras. ID is
 * the parent's id.
 */
public class StudentStateBean {

    private int ID;
    private String Name;
    private boolean CanUseCSurveillance;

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

    public boolean isCanUseCSurveillance() {
        return CanUseCSurveillance;
    }

    public void setCanUseCSurveillance(boolean CanUseCSurveillance) {
        this.CanUseCSurveillance = CanUseCSurveillance;
    }
}
