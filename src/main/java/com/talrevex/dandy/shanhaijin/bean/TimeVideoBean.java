/*
 * Holds five values for one entry: three CSource strings, an int CanUse and an IPCName string.
 * Each is accessed through a plain getter and setter with no checks. It shares the CSource and
 * CanUse fields, with the same types, with RegionDistributionitemBean, but lacks that class's ID
 * and region fields.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class TimeVideoBean {

        private String CSourceFLV;
        private String CSourceHLS;
        private String CSourceRTMP;
        private int CanUse;
        private String IPCName;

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

        public String getIPCName() {
            return IPCName;
        }

        public void setIPCName(String IPCName) {
            this.IPCName = IPCName;
        }
}
