// Stand-in for Volley's RetryPolicy: the timeout of the next attempt and whether another one is made.
package com.android.volley;

public interface RetryPolicy {
    int getCurrentTimeout();

    /** Readies the next attempt, or throws the error when no attempt is left. */
    void retry(VolleyError error) throws VolleyError;
}
