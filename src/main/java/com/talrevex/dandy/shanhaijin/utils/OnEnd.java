/*
 * Declares OnEnd, a single-method callback interface that takes no arguments and returns nothing.
 */
package com.talrevex.dandy.shanhaijin.utils;

public interface OnEnd {
    void OnEnd();
}
