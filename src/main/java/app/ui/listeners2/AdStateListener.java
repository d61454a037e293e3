package app.ui.listeners2;

/**
 * Keeps the fragment so the ad callback can reach its interstitial.
 */
public class AdStateListener extends c.f.b.b.a.c_2 {
    public final AdvancedCalculatorFragment owner;

    public AdStateListener(AdvancedCalculatorFragment acf) {
        owner = acf;
    }

    // Ad library callback; forwards to the owner's interstitial ad
    @Override
    public void f() {
        owner.interstitialAd.e();
    }
}
