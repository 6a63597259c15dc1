// Stand-in for Volley's Response: a read answer, and the listeners that take answers and errors.
package com.android.volley;

public class Response<T> {
    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public final T result;

    private Response(T result) {
        this.result = result;
    }

    /** A successful answer (nothing is cached here, so no cache entry goes with it). */
    public static <T> Response<T> success(T result) {
        return new Response<>(result);
    }
}
