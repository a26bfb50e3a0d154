/*
 * Adds a text message to CheckResult; only the int-and-String constructor sets it, so the other
 * constructors leave it null.
 */
package com.cyvevex;

public class StringResult extends CheckResult {
    public String message;

    public StringResult(int code) {
        super(code);
    }

    public StringResult(Exception ex, int code) {
        super(ex, code);
    }

    public StringResult(int code, String message) {
        super(code);
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

}
