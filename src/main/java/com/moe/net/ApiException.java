/*
 * Checked exception that pairs its message with an integer code kept in mCode.
 */
package com.moe.net;

public class ApiException extends Exception {

    private final int mCode;

    public ApiException(int code, String message) {
        super(message);
        mCode = code;
    }

}
