package com.talrevex.dandy.shanhaijin.bean;

import java.util.List;

/**
 * 省 / 市 / 区 tree read from assets/city.txt ("PCB" array). Each level has a Code and a Name; the
 * two upper levels hold the next level in SubList, which may be null or empty.
 */
public class CityBean {

    private String Code;
    private String Name;
    private List<subList> SubList;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public List<subList> getSubList() {
        return SubList;
    }

    public void setSubList(List<subList> SubList) {
        this.SubList = SubList;
    }

    /**
     * 市
     */
    public static class subList {

        private String Code;
        private String Name;
        private List<sublist> SubList;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public List<sublist> getSubList() {
            return SubList;
        }

        public void setSubList(List<sublist> SubList) {
            this.SubList = SubList;
        }

        /**
         * 区 / 县
         */
        public static class sublist {

            private String Code;
            private String Name;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
