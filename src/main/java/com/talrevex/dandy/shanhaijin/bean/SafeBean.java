/*
 * Holds six values for one item, five Strings and an int ID, through plain getters and setters
 * that store and return values unchanged. No constructor is declared, so a new instance has null
 * for every String and 0 for ID until its setters run.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class SafeBean {

        /**
         * DT is kept as an unparsed String, so any ordering or arithmetic on it needs parsing by
         * the caller.
         */
        private String DT;
        private int ID;
        private String Image;
        private String SchoolName;
        private String ShortContent;
        private String Title;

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

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getSchoolName() {
            return SchoolName;
        }

        public void setSchoolName(String SchoolName) {
            this.SchoolName = SchoolName;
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
}
