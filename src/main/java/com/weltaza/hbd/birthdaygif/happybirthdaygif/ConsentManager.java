/*
 * Wraps the user-messaging platform's consent state for one activity. The constructor fetches the
 * consent information object. gatherConsent refreshes it and shows a form when one is needed. The
 * remaining methods read the state that the last update left behind, or open the privacy options
 * form.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's consent for ads through the user-messaging platform.
 */
public class ConsentManager {
    private final Activity activity;
    private final ConsentInformation consentInformation;

    public ConsentManager(Activity activity) {
        this.activity = activity;
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    /** Updates the consent information, shows the form if it is required, then reports any error. */
    public void gatherConsent(ConsentForm.OnConsentFormDismissedListener onConsentGathered) {
        // Both outcomes reach the same listener. After a successful update, the platform shows the
        // form only if it is required and then reports null or its FormError. A failed update
        // passes its FormError straight to the listener.
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, onConsentGathered),
                onConsentGathered::onConsentFormDismissed);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Uses the activity passed in here, not the one stored by the constructor.
     */
    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener onDismissed) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onDismissed);
    }
}
