// Stand-in for Volley's StringRequest, named as the code calls it: the body as UTF-8 text.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import java.nio.charset.StandardCharsets;

public class wU extends NetworkRequest {
    public interface Listener {
        void onResponse(Object response);
    }

    public interface ErrorListener {
        void onErrorResponse(RequestError error);
    }

    private final Listener listener;
    private final ErrorListener errorListener;

    public wU(int method, String url, Listener listener, ErrorListener errorListener) {
        super(method, url);
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void deliverResponse(byte[] body) {
        listener.onResponse(new String(body, StandardCharsets.UTF_8));
    }

    @Override
    public void deliverError(RequestError error) {
        errorListener.onErrorResponse(error);
    }
}
