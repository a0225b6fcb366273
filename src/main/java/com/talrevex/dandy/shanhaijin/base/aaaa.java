/*
 * Declares an empty public class with no fields or methods.
 */
package com.talrevex.dandy.shanhaijin.base;

public class aaaa {
}
