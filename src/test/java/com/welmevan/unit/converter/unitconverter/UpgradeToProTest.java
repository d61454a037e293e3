/*
 * Robolectric tests of the upgrade screen, reached as a user reaches it through the main screen's
 * menu. One test checks the screen's state after no offerings arrive, plan selection by the
 * buy-now buttons, the link intents and the back arrow. The other checks that a stored premium
 * flag is cleared on opening, and that subscribing, with or without offerings, leaves the user
 * unpaid and the screen open.
 */
package com.welmevan.unit.converter.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.models.Price;
import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;
import com.welmevan.unit.converter.unitconverter.Activities.Upgrade_to_pro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import premium.PremiumManager;

@RunWith(RobolectricTestRunner.class)
public class UpgradeToProTest {

    /**
     * Fails at the class-name check if the menu item stops launching Upgrade_to_pro; setup()
     * drives the built activity through create, start and resume before the checks run.
     */
    private static Upgrade_to_pro openUpgrade() {
        MainScreenActivity main = Robolectric.setupActivity(MainScreenActivity.class);
        shadowOf(main).clickMenuItem(R.id.action_upgrade);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Upgrade_to_pro.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Upgrade_to_pro.class, intent).setup().get();
    }

    @Test
    public void plansAreSelectedLinksOpenAndBackCloses() {
        Upgrade_to_pro pro = openUpgrade();
        // The RevenueCat stand-in has no offerings: the loading dialog closes with its message.
        assertFalse(pro.loadingDialog.isShowing());
        assertEquals("No offerings: purchases are not set up in this build.", ShadowToast.getTextOfLatestToast());
        assertEquals("50% off", pro.discountText.getText().toString());
        // Plan 2 is the one the lifetime button selects, so lifetime starts out selected.
        assertEquals(2, pro.selectedPlan);

        // The selected plan's label takes this colour; each click below is checked against it.
        int active = pro.getColor(R.color.gradientstartcolor);
        pro.monthBuyNowButton.performClick();
        assertEquals(1, pro.selectedPlan);
        assertEquals(active, pro.monthText.getCurrentTextColor());
        pro.lifeBuyNowButton.performClick();
        assertEquals(2, pro.selectedPlan);
        assertEquals(active, pro.lifetimeText.getCurrentTextColor());

        pro.termsOfUseText.performClick();
        Intent terms = shadowOf(pro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(pro.getString(R.string.terms_url), terms.getDataString());
        pro.privacyPolicyText.performClick();
        assertEquals(pro.getString(R.string.privacy_url), shadowOf(pro).getNextStartedActivity().getDataString());

        pro.backArrow.performClick();
        assertTrue(pro.isFinishing());
    }

    @Test
    public void purchaseReturnsUnpaid() {
        // Set before the screen opens so the test can see the screen overwrite it.
        PremiumManager premium = new PremiumManager(RuntimeEnvironment.getApplication());
        premium.setPremium(true);
        Upgrade_to_pro pro = openUpgrade();
        // The customer info has no entitlement, so the stored flag follows it.
        assertFalse(premium.isPremium());

        // With no offerings loaded, subscribing stops at the no-plans message.
        pro.subscribeButton.performClick();
        assertEquals(pro.getString(R.string.pro_no_plans), ShadowToast.getTextOfLatestToast());

        Package lifetime = new Package(() -> new Price("$9.99", 9_990_000, "USD"));
        // Assigned straight into the field to get past the no-plans check; the same package is
        // passed as both constructor arguments.
        pro.offerings = new Offerings(new Offering(lifetime, lifetime));
        pro.subscribeButton.performClick();
        // The purchase itself fails, so the flag stays unpaid and the screen stays open.
        assertEquals("Purchases are not set up in this build.", ShadowToast.getTextOfLatestToast());
        assertFalse(premium.isPremium());
        assertFalse(pro.isFinishing());
    }
}
