// Stand-in for Glide's RequestOptions, named as the code calls it: the cache strategy and the placeholder.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public class CN {
    public Ph diskCacheStrategy;
    public int placeholder;

    /** Disk cache strategy. */
    public CN m(Ph strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    /** Placeholder drawable. */
    public CN m0(int resourceId) {
        placeholder = resourceId;
        return this;
    }
}
