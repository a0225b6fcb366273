/*
 * Holds a three-level tally: a top-level T0Count and UserID, a list of per-class T1 entries, and a
 * list of classes that each carry a list of per-student T2 entries. Every level is a plain bean
 * with getters and setters. Each list setter keeps the very list it is given, so later changes to
 * that list show through the matching getter.
 */
package com.talrevex.dandy.shanhaijin.bean;

import java.util.List;

public class BabyPhotoAlbumBean {

    private int T0Count;
    private int UserID;
    /**
     * Both lists are null until set, so a caller must check before iterating; on a new instance,
     * getT2ClassList().get(0) throws a NullPointerException.
     */
    private List<T1ClassListBean> T1ClassList;
    private List<T2ClassListBean> T2ClassList;

    public int getT0Count() {
        return T0Count;
    }

    public void setT0Count(int T0Count) {
        this.T0Count = T0Count;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public List<T1ClassListBean> getT1ClassList() {
        return T1ClassList;
    }

    public void setT1ClassList(List<T1ClassListBean> T1ClassList) {
        this.T1ClassList = T1ClassList;
    }

    public List<T2ClassListBean> getT2ClassList() {
        return T2ClassList;
    }

    public void setT2ClassList(List<T2ClassListBean> T2ClassList) {
        this.T2ClassList = T2ClassList;
    }

    public static class T1ClassListBean {

        private int ClassID;
        private int T1Count;

        public int getClassID() {
            return ClassID;
        }

        public void setClassID(int ClassID) {
            this.ClassID = ClassID;
        }

        public int getT1Count() {
            return T1Count;
        }

        public void setT1Count(int T1Count) {
            this.T1Count = T1Count;
        }
    }

    /**
     * Nests one step deeper than T1ClassListBean: each class entry owns its own student list, so
     * reaching one student's T2Count takes two list lookups.
     */
    public static class T2ClassListBean {

        private int ClassID;
        private List<T2StudentListBean> T2StudentList;

        public int getClassID() {
            return ClassID;
        }

        public void setClassID(int ClassID) {
            this.ClassID = ClassID;
        }

        public List<T2StudentListBean> getT2StudentList() {
            return T2StudentList;
        }

        public void setT2StudentList(List<T2StudentListBean> T2StudentList) {
            this.T2StudentList = T2StudentList;
        }

        public static class T2StudentListBean {

            private int StudentID;
            private int T2Count;

            public int getStudentID() {
                return StudentID;
            }

            public void setStudentID(int StudentID) {
                this.StudentID = StudentID;
            }

            public int getT2Count() {
                return T2Count;
            }

            public void setT2Count(int T2Count) {
                this.T2Count = T2Count;
            }
        }
    }
}
