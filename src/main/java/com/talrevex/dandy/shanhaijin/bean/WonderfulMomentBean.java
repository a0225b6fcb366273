/*
 * Holds one entry's twelve values as mutable state, mixing int counts and identifiers with String
 * fields. Each sits behind a getter and setter that store and return values unchanged. Nothing is
 * derived: CommentCount, LikeCount and ImageCount are only what a caller last set, and no method
 * in this class recomputes them.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class WonderfulMomentBean {

        private String AlbumCovers;
        /**
         * ClassID is a String while SchoolID and UserID are ints, so matching it against numeric
         * identifiers needs a conversion.
         */
        private String ClassID;
        private int CommentCount;
        private String Datetime;
        private String Description;
        private int ID;
        private int LikeCount;
        private String Name;
        private int SchoolID;
        /**
         * Type is an int whose values are given no meaning in this class, and it reads 0 until
         * set.
         */
        private int Type;
        private int UserID;
        /**
         * ImageCount is a String although CommentCount and LikeCount are ints. Arithmetic on it
         * needs parsing, and Integer.parseInt throws NumberFormatException for null or non-numeric
         * text.
         */
        private String ImageCount;

        public String getAlbumCovers() {
            return AlbumCovers;
        }

        public void setAlbumCovers(String albumCovers) {
            AlbumCovers = albumCovers;
        }

        public String getImageCount() {
            return ImageCount;
        }

        public void setImageCount(String imageCount) {
            ImageCount = imageCount;
        }

        public String getClassID() {
            return ClassID;
        }

        public void setClassID(String ClassID) {
            this.ClassID = ClassID;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public void setCommentCount(int CommentCount) {
            this.CommentCount = CommentCount;
        }

        public String getDatetime() {
            return Datetime;
        }

        public void setDatetime(String Datetime) {
            this.Datetime = Datetime;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(int LikeCount) {
            this.LikeCount = LikeCount;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getSchoolID() {
            return SchoolID;
        }

        public void setSchoolID(int SchoolID) {
            this.SchoolID = SchoolID;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }
    }
