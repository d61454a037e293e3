// Stand-in for the Google Play in-app billing library's PurchaseInfo: the details of a completed
// purchase, passed to BillingHelper.BillingListener.hideAds (the stand-in never passes one).
package app.billing.play.store.client;

public class PurchaseInfo {
}
