// Stand-in for Volley's Request: method, URL, headers, retry policy and tag, and where its answer goes.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import java.util.Collections;
import java.util.Map;

public abstract class NetworkRequest {
    public final int method;
    public final String url;
    public sg retryPolicy = new sg(2500, 1, 1f);
    public Object tag;

    protected NetworkRequest(int method, String url) {
        this.method = method;
        this.url = url;
    }

    /** Sets the retry policy. */
    public NetworkRequest N(sg policy) {
        retryPolicy = policy;
        return this;
    }

    /** Sets the tag. */
    public NetworkRequest P(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Request headers. */
    public Map<String, String> s() {
        return Collections.emptyMap();
    }

    public abstract void deliverResponse(byte[] body);

    public abstract void deliverError(RequestError error);
}
