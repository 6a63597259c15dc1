// Stand-in for Glide's RequestManager: picks what to load (resource id, path or URL, Uri).
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** A drawable resource. */
    public RequestBuilder load(Integer resourceId) {
        return new RequestBuilder(context, resourceId);
    }

    /** An http(s) URL or a file path. */
    public RequestBuilder load(String pathOrUrl) {
        return new RequestBuilder(context, pathOrUrl);
    }

    /** A file or content Uri. */
    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(context, uri);
    }
}
