// Stand-in for the user-messaging platform's ConsentForm.
package com.google.android.ump;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.Qo;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(Qo error);
    }
}
