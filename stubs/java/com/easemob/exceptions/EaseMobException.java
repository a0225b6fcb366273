/*
 * Plain stand-in for the Easemob chat SDK's EaseMobException, written for this app from its
 * callers: a failed call of the in-memory chat stand-in (e.g. an unknown group).
 */
package com.easemob.exceptions;

public class EaseMobException extends Exception {
    public EaseMobException(String message) {
        super(message);
    }
}
