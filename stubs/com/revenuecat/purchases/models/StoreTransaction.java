// Stand-in for RevenueCat's StoreTransaction (never made: no purchase succeeds).
package com.revenuecat.purchases.models;

public class StoreTransaction {
}
