// Stand-in for RevenueCat's EntitlementInfo (the type of the active entitlements map).
package com.revenuecat.purchases;

public class EntitlementInfo {
}
