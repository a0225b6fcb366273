package com.talrevex.dandy.shanhaijin.bean;

import java.util.List;

/**
 * The pictures of an album uploaded on one day (Image array): Key is the day as a date-time
 * string, Data the pictures of that day.
 */
public class WonderfulDetailsBean {

    private String Key;
    private List<DataBean> Data;

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One picture: its ID (used to delete it) and its path relative to Constants.ImageUrl.
     */
    public static class DataBean {

        private int ID;
        private String Image;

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
    }
}
