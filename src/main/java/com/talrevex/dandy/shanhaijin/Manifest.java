/*
 * Exposes, as a compile-time constant, the fully qualified name of the app's custom push-message
 * permission.
 */
package com.talrevex.dandy.shanhaijin;

public final class Manifest {
  public static final class permission {
    /**
     * 自定义用于Jpush SDK的权限
     */
    public static final String JPUSH_MESSAGE = "com.talrevex.dandy.shanhaijin.permission.JPUSH_MESSAGE";
  }
}
