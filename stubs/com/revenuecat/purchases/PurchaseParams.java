// Stand-in for RevenueCat's PurchaseParams: the package to buy.
package com.revenuecat.purchases;

import android.app.Activity;

public class PurchaseParams {
    public static class Builder {
        /**
         * Both arguments are discarded here.
         */
        public Builder(Activity activity, Package packageToPurchase) {
        }

        public PurchaseParams build() {
            return new PurchaseParams();
        }
    }
}
