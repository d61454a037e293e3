package app.billing.play.store.client;

import android.content.Context;

import premium.PremiumManager;

/**
 * The ad-removal purchase check of the smart tools. No Play billing library is served here, so it
 * fires no callbacks and answers from the app's own purchase record (unpaid until Pro is bought
 * on the upgrade screen).
 */
public class BillingHelper {

    public final Context context;
    public final String licenseKey;
    public final BillingListener listener;

    public BillingHelper(Context context, String licenseKey, BillingListener listener) {
        this.context = context;
        this.licenseKey = licenseKey;
        this.listener = listener;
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
