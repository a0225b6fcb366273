/*
 * Holds one list entry: String fields, an int ID and LikeCount, a Boolean CanLike and an Images
 * list. Each is accessed through a getter and setter that store values unchanged. The list and the
 * Boolean are references and may be null, unlike the primitive ints, which read 0 until set.
 */
package com.talrevex.dandy.shanhaijin.bean;

import java.util.List;

public class YuErTheoryBean {

        private String DT;
        private int ID;
        private String ShortContent;
        private String Title;
        private String UserHeadPortrait;
        private String UserNickName;
        private int LikeCount;
        /**
         * CanLike uses the Boolean wrapper, not a primitive, so it starts null. Code that unboxes
         * getCanLike() in a condition throws NullPointerException until setCanLike has been called
         * with a non-null value.
         */
        private Boolean CanLike;

        public int getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(int likeCount) {
            LikeCount = likeCount;
        }

        public Boolean getCanLike() {
            return CanLike;
        }

        public void setCanLike(Boolean canLike) {
            CanLike = canLike;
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

        /**
         * The list is stored and returned by reference with no copy, so changes made through
         * either reference show up in this bean.
         */
        private List<String> Images;

        public List<String> getImages() {
            return Images;
        }

        public void setImages(List<String> Images) {
            this.Images = Images;
        }
}
