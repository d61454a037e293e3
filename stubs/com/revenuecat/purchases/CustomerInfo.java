// Stand-in for RevenueCat's CustomerInfo: a customer without entitlements.
package com.revenuecat.purchases;

public class CustomerInfo {
    private final EntitlementInfos entitlements = new EntitlementInfos();

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
