// Stand-in for RevenueCat's PurchasesError: its code and message.
package com.revenuecat.purchases;

public class PurchasesError {
    private final String message;

    public PurchasesError(PurchasesErrorCode code, String underlyingErrorMessage) {
        // The error code is dropped.
        this.message = underlyingErrorMessage;
    }

    public String getMessage() {
        return message;
    }
}
