// Stand-in for Volley's DefaultRetryPolicy, named as the code calls it: timeout, retries and backoff.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public class sg {
    public final int timeoutMs;
    public final int maxRetries;
    public final float backoffMultiplier;

    public sg(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
