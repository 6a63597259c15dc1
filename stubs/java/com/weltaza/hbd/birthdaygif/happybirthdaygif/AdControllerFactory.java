// Stand-in for Play's in-app review factory: hands out the review manager for a context.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;

/**
 * Creates the review manager the share screens ask for a review prompt.
 */
public class AdControllerFactory implements PlainFactory {
    /** The ads graph's controller factory over its 15 inputs; provides nothing. */
    public AdControllerFactory(Object... inputs) {
    }

    public static AdController create(Context context) {
        return new AdController(context);
    }
}
