/*
 * Stores five String values for one member through plain getters and setters; none is checked or
 * converted, and all start null.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class MembersBean {

    /**
     * NickName : 昵称
     * Category : 用户身份
     * HeadPortrait : 头像
     * IsGroupHolder : 是否群主
     * Phone : 电话
     */
    private String NickName;
    private String Category;
    private String HeadPortrait;
    /**
     * IsGroupHolder is a String, not a boolean, so callers must compare its text themselves, and
     * null means it was never set.
     */
    private String IsGroupHolder;
    private String Phone;

    public String getNickName() {
        return NickName;
    }

    /**
     * The bare assignment works because nickName and NickName differ in case.
     */
    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String HeadPortrait) {
        this.HeadPortrait = HeadPortrait;
    }

    public String getIsGroupHolder() {
        return IsGroupHolder;
    }

    public void setIsGroupHolder(String IsGroupHolder) {
        this.IsGroupHolder = IsGroupHolder;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }
}
