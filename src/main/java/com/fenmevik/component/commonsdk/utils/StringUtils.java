/*
 * Null-safe empty checks for strings; a whitespace-only string counts as not empty.
 */
package com.fenmevik.component.commonsdk.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * null 或 "" 为空.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
