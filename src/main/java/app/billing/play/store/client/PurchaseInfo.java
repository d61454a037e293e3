package app.billing.play.store.client;

/**
 * Details of a completed purchase, passed to BillingHelper.BillingListener.hideAds.
 */
public class PurchaseInfo {
}
