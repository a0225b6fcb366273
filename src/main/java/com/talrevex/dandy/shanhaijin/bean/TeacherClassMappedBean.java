/*
 * Holds seven values for one entry: ClassName, DT, GroupAccount, GroupID and HeadPortrait as
 * Strings, plus int ID and SchoolID. Each has a plain getter and setter. With no constructor or
 * checks, unset Strings read null and unset ints read 0.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class TeacherClassMappedBean {
    /**
     *班级信息
     */

        private String ClassName;
        private String DT;
        private String GroupAccount;
        /**
         * GroupID is a String while ID and SchoolID are ints, so comparing it with numeric
         * identifiers needs an explicit conversion.
         */
        private String GroupID;
        private String HeadPortrait;
        private int ID;
        private int SchoolID;

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getDT() {
            return DT;
        }

        public void setDT(String DT) {
            this.DT = DT;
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

        public int getSchoolID() {
            return SchoolID;
        }

        public void setSchoolID(int SchoolID) {
            this.SchoolID = SchoolID;
        }
}
