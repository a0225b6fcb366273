/*
 * Pairs a boolean sign-in flag with a nested StudentBean record through plain getters and setters
 * with no checks. The outer setter stores the very StudentBean reference it is given, so later
 * changes to that object show through getStudent.
 */
package com.talrevex.dandy.shanhaijin.bean;

public class BaBySignSelectedBean {

    /**
     * Starts false while Student starts null, so a fresh instance reads as not signed in with no
     * student until both setters run.
     */
    private boolean IsSignIn;
    private StudentBean Student;

    /**
     * The boolean getter adds the is prefix to a field name that already begins with Is, giving
     * isIsSignIn rather than getIsSignIn.
     */
    public boolean isIsSignIn() {
        return IsSignIn;
    }

    public void setIsSignIn(boolean IsSignIn) {
        this.IsSignIn = IsSignIn;
    }

    public StudentBean getStudent() {
        return Student;
    }

    public void setStudent(StudentBean Student) {
        this.Student = Student;
    }

    /**
     * Static, so it can be built without an outer instance; ClassID and SchoolID are Strings here,
     * and Birthday and Sex are also unparsed text.
     */
    public static class StudentBean {

        private String Birthday;
        private String ClassID;
        private String HeadPortrait;
        private int ID;
        private String Name;
        private String SchoolID;
        private String Sex;

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public String getClassID() {
            return ClassID;
        }

        public void setClassID(String ClassID) {
            this.ClassID = ClassID;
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

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getSchoolID() {
            return SchoolID;
        }

        public void setSchoolID(String SchoolID) {
            this.SchoolID = SchoolID;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }
    }
}
