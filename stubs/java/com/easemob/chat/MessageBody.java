/*
 * Plain stand-in for the Easemob chat SDK's MessageBody, written for this app from its callers:
 * the content of an EMMessage (TextMessageBody, ImageMessageBody).
 */
package com.easemob.chat;

public abstract class MessageBody {
}
