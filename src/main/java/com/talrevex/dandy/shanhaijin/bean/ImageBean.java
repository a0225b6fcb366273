package com.talrevex.dandy.shanhaijin.bean;

/**
 * One picture waiting for upload: ImageName holds the file's Base64 data and Format its extension
 * (e.g. "jpg"), sent as Data and Extensions.
 */
public class ImageBean {

    private String ImageName;
    private String Format;

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String ImageName) {
        this.ImageName = ImageName;
    }

    public String getFormat() {
        return Format;
    }

    public void setFormat(String Format) {
        this.Format = Format;
    }
}
