/*
 * Full-screen content callback for the protractor's interstitial. The dismiss outcome and the
 * failed-to-show outcome both call finish() on the stored activity, so it closes however the ad
 * ends.
 */
package o4;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmevan.unit.converter.unitconverter.SmartTools.ProtractorActivity;

/**
 * Closes the protractor once its interstitial is dismissed or could not be shown, so back still
 * leaves the screen.
 */
public class AdDismissCallback extends FullScreenContentCallback {

    public final ProtractorActivity activity;

    public AdDismissCallback(ProtractorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.finish();
    }
}
