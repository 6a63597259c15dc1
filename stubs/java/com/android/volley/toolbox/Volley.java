// Stand-in for Volley's Volley class: makes a request queue.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {
    /** A new request queue. */
    public static RequestQueue newRequestQueue(Context context) {
        // The context is ignored here; Volley uses it for its disk cache.
        return new RequestQueue();
    }
}
