/*
 * Plain stand-in for the Easemob chat SDK's ImageMessageBody, written for this app from its
 * callers, which only name the type: the body of an image message.
 */
package com.easemob.chat;

public class ImageMessageBody extends MessageBody {
}
