/*
 * Carries seven values for one entry: three CSource strings, an ID, a Region name with its int
 * RegionAID, and an int CanUse. Each is exposed through a plain getter and setter with no checks.
 * TimeVideoBean declares the same three CSource fields and CanUse with the same types, so those
 * values can be copied field by field between the two.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class RegionDistributionitemBean {

        private String CSourceFLV;
        private String CSourceHLS;
        private String CSourceRTMP;
        /**
         * CanUse is an int rather than a boolean. This class attaches no meaning to particular
         * values, and it reads 0 until set.
         */
        private int CanUse;
        private int ID;
        private String Region;
        private int RegionAID;

        public String getCSourceFLV() {
            return CSourceFLV;
        }

        public void setCSourceFLV(String CSourceFLV) {
            this.CSourceFLV = CSourceFLV;
        }

        public String getCSourceHLS() {
            return CSourceHLS;
        }

        public void setCSourceHLS(String CSourceHLS) {
            this.CSourceHLS = CSourceHLS;
        }

        public String getCSourceRTMP() {
            return CSourceRTMP;
        }

        public void setCSourceRTMP(String CSourceRTMP) {
            this.CSourceRTMP = CSourceRTMP;
        }

        public int getCanUse() {
            return CanUse;
        }

        public void setCanUse(int CanUse) {
            this.CanUse = CanUse;
        }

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

        public int getRegionAID() {
            return RegionAID;
        }

        public void setRegionAID(int RegionAID) {
            this.RegionAID = RegionAID;
        }

}
