// Stand-in for Glide: with(context) starts a request that loads a drawable, file, content Uri or http URL into an ImageView.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
