// Stand-in for Volley's VolleyError: why a request failed.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public class RequestError extends Exception {
    public RequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
