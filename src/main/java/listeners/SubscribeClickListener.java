/*
 * Click listener that picks a package from the current offering and starts a purchase through the
 * shared Purchases instance. An anonymous PurchaseCallback reports the result back to the
 * activity.
 */
package listeners;

import android.view.View;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.models.StoreTransaction;
import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.Upgrade_to_pro;

/**
 * Upgrade to Pro's subscribe button: buys the selected plan's package of the current offering.
 * Only a completed purchase with an active entitlement makes the user premium; without offerings
 * or on an error the screen shows a message and the user stays unpaid.
 */
public class SubscribeClickListener implements View.OnClickListener {
    public final Upgrade_to_pro activity;

    public SubscribeClickListener(Upgrade_to_pro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // offerings stays null until OfferingsCallback has received them, so a tap before that
        // ends here.
        if (activity.offerings == null || activity.offerings.getCurrent() == null) {
            activity.messageHelper.showMessage(activity.getString(R.string.pro_no_plans));
            return;
        }
        // A selectedPlan of 1 buys the monthly package. Any other value buys the lifetime package.
        Package plan = activity.selectedPlan == 1 ? activity.offerings.getCurrent().getMonthly()
                : activity.offerings.getCurrent().getLifetime();
        Purchases.getSharedInstance().purchase(new PurchaseParams.Builder(activity, plan).build(), new PurchaseCallback() {
            @Override
            public void onCompleted(StoreTransaction storeTransaction, CustomerInfo customerInfo) {
                // If the transaction completes with no active entitlement, the screen stays open,
                // premium is unchanged and no message is shown.
                if (!customerInfo.getEntitlements().getActive().isEmpty()) {
                    activity.premiumManager.setPremium(true);
                    activity.finish();
                }
            }

            @Override
            public void onError(PurchasesError error, boolean userCancelled) {
                // A user cancel also arrives here and shows the error message, because
                // userCancelled is not checked.
                activity.messageHelper.showMessage(error.getMessage());
            }
        });
    }
}
