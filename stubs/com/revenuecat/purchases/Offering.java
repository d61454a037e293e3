// Stand-in for RevenueCat's Offering: its monthly and lifetime packages.
package com.revenuecat.purchases;

public class Offering {
    private final Package monthly, lifetime;

    public Offering(Package monthly, Package lifetime) {
        this.monthly = monthly;
        this.lifetime = lifetime;
    }

    public Package getMonthly() {
        return monthly;
    }

    public Package getLifetime() {
        return lifetime;
    }
}
