// Stand-in for Volley's Request: method, URL, headers, retry policy and tag, and where its answer goes.
package com.android.volley;

import java.util.Collections;
import java.util.Map;

public abstract class Request<T> {
    /** The HTTP methods by Volley's numbers. */
    public interface Method {
        int GET = 0;
    }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;
    private RetryPolicy retryPolicy = new DefaultRetryPolicy();
    private Object tag;

    public Request(int method, String url, Response.ErrorListener listener) {
        this.method = method;
        this.url = url;
        this.errorListener = listener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public Request<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Request headers. */
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    /** Reads the answer's body into the response. */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    protected abstract void deliverResponse(T response);

    /**
     * A null error listener throws here in this stub, unlike Volley, which skips delivery when the
     * listener is null.
     */
    public void deliverError(VolleyError error) {
        errorListener.onErrorResponse(error);
    }
}
