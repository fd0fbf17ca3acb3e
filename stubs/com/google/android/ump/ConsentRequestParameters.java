// Stand-in for com.google.android.ump.ConsentRequestParameters (Google User Messaging Platform,
// not served here). The parameters have no effect: consent is always available.
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static class Builder {
        /**
         * The flag is dropped here; the SDK sends it with the request.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
