// Stand-in for com.google.android.ump.ConsentForm (Google User Messaging Platform, not served
// here): only its dismissal listener, which the app passes to UserMessagingPlatform.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
