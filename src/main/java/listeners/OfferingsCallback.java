/*
 * Receives the offerings for Upgrade_to_pro and stores them on the activity for
 * SubscribeClickListener, then fills the three price labels. Both outcomes dismiss the loading
 * dialog first, so it closes even when no current offering exists.
 */
package listeners;

import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.Price;
import com.welmevan.unit.converter.unitconverter.Activities.Upgrade_to_pro;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * Upgrade to Pro's offerings: keeps them for the subscribe button and shows the plans' prices, the
 * lifetime one also at its undiscounted double (the screen says 50% off). An error closes the
 * loading dialog and shows its message.
 */
public class OfferingsCallback implements ReceiveOfferingsCallback {
    public final Upgrade_to_pro activity;

    public OfferingsCallback(Upgrade_to_pro activity) {
        this.activity = activity;
    }

    @Override
    public void onReceived(Offerings offerings) {
        // The offerings are stored before the null check, so SubscribeClickListener can still find
        // a null current offering and show its no-plans message.
        activity.offerings = offerings;
        activity.loadingDialog.dismiss();
        if (offerings.getCurrent() == null) {
            return;
        }
        activity.monthPriceText.setText(offerings.getCurrent().getMonthly().getProduct().getPrice().getFormatted());
        Price life = offerings.getCurrent().getLifetime().getProduct().getPrice();
        activity.lifePriceText.setText(life.getFormatted());
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(life.getCurrencyCode()));
        // Prices are in micros: 4,990,000 micros is 4.99, and doubled it is 9.98. The default
        // locale's currency layout is used, with the price's own currency code.
        activity.lifeExtendedPriceText.setText(format.format(life.getAmountMicros() * 2 / 1e6));
    }

    @Override
    public void onError(PurchasesError error) {
        activity.loadingDialog.dismiss();
        activity.messageHelper.showMessage(error.getMessage());
    }
}
