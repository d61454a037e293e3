// Stand-in for RevenueCat's StoreProduct: its price.
package com.revenuecat.purchases.models;

public interface StoreProduct {
    Price getPrice();
}
