// Stand-in for Glide's RequestOptions (the app names it in its own package): placeholder, scaling and cache settings of a request.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public class RequestOptions {
    public Ph diskCacheStrategy;
    public int placeholder;
    public boolean centerCrop;

    public RequestOptions diskCacheStrategy(Ph strategy) {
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
