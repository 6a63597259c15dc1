// Stand-in for Volley's NetworkResponse: the body of an answer.
package com.android.volley;

public class NetworkResponse {
    public final byte[] data;

    public NetworkResponse(byte[] data) {
        this.data = data;
    }
}
