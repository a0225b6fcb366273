/*
 * Carries one class's sign-in summary, a String id and name, an image String and two int counts,
 * each behind a plain getter and setter.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class BabySignBean {

    private String ClassID;
    private String ClassName;
    private String HeadPortrait;
    private int SignInCount;
    private int UnSignInCount;

    public String getClassID() {
        return ClassID;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment still reaches the
     * field because Java names are case-sensitive.
     */
    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String HeadPortrait) {
        this.HeadPortrait = HeadPortrait;
    }

    public int getSignInCount() {
        return SignInCount;
    }

    public void setSignInCount(int SignInCount) {
        this.SignInCount = SignInCount;
    }

    public int getUnSignInCount() {
        return UnSignInCount;
    }

    public void setUnSignInCount(int UnSignInCount) {
        this.UnSignInCount = UnSignInCount;
    }
}
