// Stand-in for Play's in-app review factory: hands out the review manager for a context.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;

/**
 * Creates the review manager the share screens ask for a review prompt.
 */
public class AdControllerFactory {
    public static AdController create(Context context) {
        return new AdController(context);
    }
}
