// Stand-in for the Google Play in-app billing library's purchase check (not served by the
// registries here): it fires no callbacks and answers from the app's own purchase record (unpaid
// until Pro is bought on the upgrade screen).
package app.billing.play.store.client;

import android.content.Context;

import premium.PremiumManager;

public class BillingHelper {

    public final Context context;

    public BillingHelper(Context context, String licenseKey, BillingListener listener) {
        this.context = context;
    }

    public boolean isAdRemoved(String productId) {
        return new PremiumManager(context).isPremium();
    }

    /**
     * Purchase events for a screen that shows ads.
     */
    public interface BillingListener {
        void onAdsReady();

        void onAdsClosed();

        void hideAds(String productId, PurchaseInfo purchaseInfo);

        void onAdError(int errorCode, Throwable error);
    }
}
