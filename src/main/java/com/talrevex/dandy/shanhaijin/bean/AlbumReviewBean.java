/*
 * Holds one review entry as seven private mutable fields, each read and written only through its
 * own getter and setter. Nothing is validated, converted or linked, so every field keeps Java's
 * default until it is set: 0 for the int fields and null for the String fields.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class AlbumReviewBean {

    private int AlbumID;
    private String CommentContent;
    /**
     * Datetime is kept as a plain String; nothing here parses or checks its format, so any
     * ordering or date arithmetic is left to callers.
     */
    private String Datetime;
    private String HeadPortrait;
    private int ID;
    private int UserID;
    private String UserNickName;

    public int getAlbumID() {
        return AlbumID;
    }

    public void setAlbumID(int AlbumID) {
        this.AlbumID = AlbumID;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String CommentContent) {
        this.CommentContent = CommentContent;
    }

    public String getDatetime() {
        return Datetime;
    }

    public void setDatetime(String Datetime) {
        this.Datetime = Datetime;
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

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }
}
