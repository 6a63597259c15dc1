// Stand-in for Glide's RequestOptions: placeholder, scaling and cache settings of a request.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {
    public DiskCacheStrategy diskCacheStrategy;
    public int placeholder;
    public boolean centerCrop;

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    /** Drawable shown while the image loads. */
    public RequestOptions placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    /** Scales the image to fill the view, cutting off what overflows. */
    public RequestOptions centerCrop() {
        centerCrop = true;
        return this;
    }

    /** Glide's default options: nothing to change here. */
    public RequestOptions applyDefaults() {
        return this;
    }
}
