package com.talrevex.dandy.shanhaijin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A homework detail (HomeWork) with the class's students and whether each has read it. It goes to
 * ReadActivity / UnreadActivity as the Serializable extra "data", so StudentBean is Serializable
 * too.
 */
public class ReadBean implements Serializable {

    private String DT;
    private List<StudentBean> Student;

    public String getDT() {
        return DT;
    }

    public void setDT(String DT) {
        this.DT = DT;
    }

    public List<StudentBean> getStudent() {
        return Student;
    }

    public void setStudent(List<StudentBean> Student) {
        this.Student = Student;
    }

    public static class StudentBean implements Serializable {

        private int ID;
        private String Name;
        private String HeadPortrait;
        private boolean ISReaded;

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

        public String getHeadPortrait() {
            return HeadPortrait;
        }

        public void setHeadPortrait(String HeadPortrait) {
            this.HeadPortrait = HeadPortrait;
        }

        public boolean isISReaded() {
            return ISReaded;
        }

        public void setISReaded(boolean ISReaded) {
            this.ISReaded = ISReaded;
        }
    }
}
