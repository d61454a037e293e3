/*
 * Runs as a task that installs a full-screen callback on the manager's cached app-open ad and then
 * shows it over manager.currentActivity. The callback handles the ad's teardown. On show it sets
 * the shared static isShowingAd flag. On dismiss or failure it drops the ad reference, clears the
 * flag and starts a new load.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmevan.unit.converter.unitconverter.Utils.AppOpenManager;

/**
 * Shows the cached app-open ad over the current activity; once it is dismissed or fails to show,
 * the cache is cleared and the next ad is loaded.
 */
public class ShowAdRunnable implements Runnable {
    public final AppOpenManager manager;

    public ShowAdRunnable(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The callback is attached before show() so that no show, dismiss or failure event is
        // missed. appOpenAd must be non-null when run() is called, or this line throws.
        manager.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AppOpenManager.isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // The reference is cleared before loadAd() so the ad just shown is not offered
                // again while the next one loads.
                manager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                manager.loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                manager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                manager.loadAd();
            }
        });
        manager.appOpenAd.show(manager.currentActivity);
    }
}
