package com.talrevex.dandy.shanhaijin.bean;

/**
 * One camera region of the school (RegionArray of GetCSRegionA).
 */
public class RegionDistributionBean {

    private int ID;
    private String Region;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }
}
