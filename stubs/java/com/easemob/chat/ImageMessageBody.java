/*
 * Plain stand-in for the Easemob chat SDK's ImageMessageBody, written for this app from its
 * callers (ChatMessgeAdapter names the type, ChatActivity sends a picked picture): the body of an
 * image message, the picture's file on this device.
 */
package com.easemob.chat;

import java.io.File;

public class ImageMessageBody extends MessageBody {
    private final String localUrl;

    public ImageMessageBody(File file) {
        this.localUrl = file.getAbsolutePath();
    }

    /** The path of the picture's file. */
    public String getLocalUrl() {
        return localUrl;
    }
}
