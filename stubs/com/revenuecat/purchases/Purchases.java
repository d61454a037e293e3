// Stand-in for RevenueCat's Purchases (not served by the registries here). It answers unpaid: no
// offerings (an error), customer info without entitlements, and every purchase fails.
package com.revenuecat.purchases;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

public class Purchases {
    private static Purchases sharedInstance;

    public static void setDebugLogsEnabled(boolean enabled) {
    }

    /**
     * The configuration is ignored.
     */
    public static Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance = new Purchases();
        return sharedInstance;
    }

    public static Purchases getSharedInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.");
        }
        return sharedInstance;
    }

    /**
     * These callbacks run inside the call, before it returns; the real SDK answers later, on the
     * main thread.
     */
    public void getOfferings(ReceiveOfferingsCallback callback) {
        callback.onError(new PurchasesError(PurchasesErrorCode.ConfigurationError, "No offerings: purchases are not set up in this build."));
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        callback.onReceived(new CustomerInfo());
    }

    public void purchase(PurchaseParams params, PurchaseCallback callback) {
        callback.onError(new PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "Purchases are not set up in this build."), false);
    }
}
