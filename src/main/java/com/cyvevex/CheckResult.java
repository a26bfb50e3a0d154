/*
 * Holds an ErrorCodes value and, when built with the two-argument constructor, the exception
 * behind it; otherwise cause stays null.
 */
package com.cyvevex;

public class CheckResult {
    public int code;
    public Exception cause;

    public CheckResult(int c) {
        this.code = c;
    }

    public CheckResult(Exception ex, int code) {
        this.cause = ex;
        this.code = code;
    }

    public Exception getCause() {
        return this.cause;
    }

    public int getCode() {
        return this.code;
    }
}
