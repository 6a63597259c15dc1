// Stand-in for the user-messaging platform's FormError, named as the code calls it: a code and a message.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public class Qo {
    private final int errorCode;
    private final String message;

    public Qo(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /** The error code. */
    public int a() {
        return errorCode;
    }

    /** The message. */
    public String b() {
        return message;
    }
}
