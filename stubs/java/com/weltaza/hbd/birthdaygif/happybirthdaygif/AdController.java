// Stand-in for Play's in-app review manager: reports that no review flow is available.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;
import android.content.Context;

/**
 * Review manager: asking for a review flow completes at once without success, launching one
 * completes at once and shows nothing.
 */
public class AdController {
    public final Context context;

    public AdController(Context context) {
        this.context = context;
    }

    /** Asks for the review flow's data; there is none here. */
    public AdResponse requestInfo() {
        // Always fails with no data; Play's requestReviewFlow can succeed with a ReviewInfo.
        return new AdResponse(false, null);
    }

    /** Launches the review flow for the data requestInfo gave; nothing is shown. */
    public AdResponse launchFlow(Activity activity, AdData data) {
        return new AdResponse(true, null);
    }
}
