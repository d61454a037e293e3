// Stand-in for RevenueCat's Offerings (the stand-in Purchases never delivers one).
package com.revenuecat.purchases;

public class Offerings {
    private final Offering current;

    public Offerings(Offering current) {
        this.current = current;
    }

    public Offering getCurrent() {
        return current;
    }
}
