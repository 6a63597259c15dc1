/*
 * Keeps only the success flag and the body of the Retrofit Response it wraps; headers and the
 * error body are not exposed.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import retrofit2.Response;

/**
 * An HTTP answer: its status and, for a 2xx status, the body read from JSON (null otherwise).
 */
public class ApiResponse<T> {

    private final Response<T> response;

    public ApiResponse(Response<T> response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public T body() {
        return response.body();
    }
}
