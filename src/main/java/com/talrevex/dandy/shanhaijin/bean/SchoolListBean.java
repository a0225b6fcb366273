/*
 * Plain data holder for one bus device, with all three values kept as strings, including the id.
 */
package com.talrevex.dandy.shanhaijin.bean;

/**
 * One school bus GPS device (BusDevices): its device id, name and licence plate.
 */
public class SchoolListBean {

    /**
     * Kept as a String, so the id is compared and passed on as text, not as a number.
     */
    private String DeviceId;
    private String DeviceName;
    private String LicensePlateName;

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }

    public String getLicensePlateName() {
        return LicensePlateName;
    }

    public void setLicensePlateName(String LicensePlateName) {
        this.LicensePlateName = LicensePlateName;
    }
}
