/*
 * Holds one list entry's eleven values behind plain getters and setters with no checks or
 * conversion. These are several text fields, an image String, an int like count, a boolean flag, a
 * category and a comment count.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class MyJobWantedBean {

    private String DT;
    private int ID;
    /**
     * Images is a single String, not a list; any splitting into several images is left to callers.
     */
    private String Images;
    /**
     * LikeCount is an int but CommentCount is a String, so comparing or summing the comment count
     * first means parsing it, and that parse throws on non-numeric text.
     */
    private int LikeCount;
    private String ShortContent;
    private String Title;
    private String UserHeadPortrait;
    private String UserNickName;
    /**
     * CanLike defaults to false, so an entry whose flag was never set reads the same as an
     * explicit false through isCanLike.
     */
    private boolean CanLike;
    private String Category;
    private String CommentCount;

    public String getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(String commentCount) {
        CommentCount = commentCount;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public boolean isCanLike() {
        return CanLike;
    }

    public void setCanLike(boolean CanLike) {
        this.CanLike = CanLike;
    }

    public String getDT() {
        return DT;
    }

    public void setDT(String DT) {
        this.DT = DT;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String Images) {
        this.Images = Images;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int LikeCount) {
        this.LikeCount = LikeCount;
    }

    public String getShortContent() {
        return ShortContent;
    }

    public void setShortContent(String ShortContent) {
        this.ShortContent = ShortContent;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getUserHeadPortrait() {
        return UserHeadPortrait;
    }

    public void setUserHeadPortrait(String UserHeadPortrait) {
        this.UserHeadPortrait = UserHeadPortrait;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }
}
