/*
 * Data holder whose fields are all public: ID, file size, duration, title and file path.
 */
package com.talrevex.dandy.shanhaijin.toolclass.utils;

public class VideoEntity {

    public int ID;
    public int size;            //文件大小
    public int duration;        //播放长度
    public String title;        //标题
    public String filePath;     //文件路径
}
