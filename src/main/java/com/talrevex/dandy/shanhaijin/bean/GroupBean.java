/*
 * Holds five String values for a group, read and written through plain getters and setters with no
 * validation, and every field starts null.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class GroupBean {
    /**
     * 单个群信息
     * ClassID : 班级ID
     * ClassName : 班级名称
     * GroupAccount : 群账号
     * GroupID : 群ID
     * HeadPortrait : 群头像
     */
    private String ClassID;
    private String ClassName;
    private String HeadPortrait;
    private String GroupAccount;
    /**
     * GroupAccount and GroupID are both Strings set separately, so nothing here keeps them
     * consistent with each other or with ClassID.
     */
    private String GroupID;

    public String getClassName() {
        return ClassName;
    }

    /**
     * Assigns without this because the parameter name differs from the field only in its first
     * letter's case; setHeadPortrait relies on the same rule.
     */
    public void setClassName(String className) {
        ClassName = className;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String ClassID) {
        this.ClassID = ClassID;
    }

    public String getGroupAccount() {
        return GroupAccount;
    }

    public void setGroupAccount(String GroupAccount) {
        this.GroupAccount = GroupAccount;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String GroupID) {
        this.GroupID = GroupID;
    }
}
