/*
 * Implementations may update views directly because ApiCall.enqueue delivers both methods on the
 * main looper.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/**
 * Receives the outcome of an {@link ApiCall} on the main thread: a response (any HTTP status) or
 * a failure (no response at all, or a body that could not be read).
 */
public interface ApiCallback<T> {

    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);
}
