// Stand-in for RevenueCat's PurchasesErrorCode: the codes the Purchases stand-in answers with.
package com.revenuecat.purchases;

public enum PurchasesErrorCode {
    ConfigurationError, PurchaseNotAllowedError
}
