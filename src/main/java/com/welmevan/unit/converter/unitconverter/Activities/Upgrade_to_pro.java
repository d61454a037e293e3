/*
 * Shows the premium upgrade screen and fetches the purchase data for it. onCreate binds the views,
 * logs a screen-loaded analytics event, configures the Purchases SDK, shows a non-cancellable
 * loading dialog and checks connectivity. It then asks the SDK for offerings and for customer
 * info, and stores through PremiumManager whether any entitlement is active. The buttons and links
 * get listener objects that receive this activity, and the public fields are what those listeners
 * can reach. selectPlan records the chosen plan in selectedPlan and restyles both plan cards so
 * that only one looks active.
 */
package com.welmevan.unit.converter.unitconverter.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmevan.unit.converter.calculator.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import listeners.IndexedClickListener;
import listeners.LifeBuyClickListener;
import listeners.OfferingsCallback;
import listeners.PrivacyPolicyClickListener;
import listeners.SubscribeClickListener;
import listeners.TermsOfUseClickListener;

import premium.PremiumManager;

import java.util.Objects;

import utils.MessageHelper;

public class Upgrade_to_pro extends AppCompatActivity {


    public LinearLayout backArrow;

    public Offerings offerings;
    public AppCompatButton subscribeButton;
    public ConstraintLayout monthBuyNowButton, lifeBuyNowButton;

    /**
     * Starts on the lifetime plan. selectPlan is the only method here that changes it, and it
     * keeps this value in step with the highlighted card.
     */
    public int selectedPlan = LIFE_PLAN;

    /**
     * These are the plan codes selectPlan accepts; it ignores any other value.
     */
    private static final int MONTH_PLAN = 1;
    private static final int LIFE_PLAN = 2;

    public PremiumManager premiumManager;
    public ImageView monthTickImage, lifeTickImage;
    public TextView monthPriceText, lifePriceText, monthText, lifetimeText,
            lifeExtendedPriceText, discountText, privacyPolicyText, termsOfUseText;
    public MessageHelper messageHelper;

    public Dialog loadingDialog;
    public FirebaseAnalytics firebaseAnalytics;


    /**
     * Restyles both plan cards as a pair. The chosen card gets the active background and the
     * gradientstartcolor tint on its tick, name and price, while the other card gets the inactive
     * background and list_item_day. For example, selectPlan(MONTH_PLAN) sets selectedPlan to 1,
     * highlights the month card and greys the lifetime card. A value other than 1 or 2 matches
     * neither branch, so neither the styling nor selectedPlan changes.
     */
    public final void selectPlan(int plan) {
        if(plan == MONTH_PLAN) {
            selectedPlan = MONTH_PLAN;
            monthBuyNowButton
                    .setBackground(getResources().getDrawable(R.drawable.bg_btn_prem_active));
            lifeBuyNowButton
                    .setBackground(getResources().getDrawable(R.drawable.bg_btn_prem_unactive));
            monthTickImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.gradientstartcolor)));
            lifeTickImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.list_item_day)));
            monthText.setTextColor(getResources().getColor(R.color.gradientstartcolor));
            lifetimeText.setTextColor(getResources().getColor(R.color.list_item_day));
            monthPriceText.setTextColor(getResources().getColor(R.color.gradientstartcolor));
            lifePriceText.setTextColor(getResources().getColor(R.color.list_item_day));
        } else if(plan == LIFE_PLAN) {
            selectedPlan = LIFE_PLAN;
            monthBuyNowButton
                    .setBackground(getResources().getDrawable(R.drawable.bg_btn_prem_unactive));
            lifeBuyNowButton
                    .setBackground(getResources().getDrawable(R.drawable.bg_btn_prem_active));
            monthTickImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.list_item_day)));
            lifeTickImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.gradientstartcolor)));
            monthText.setTextColor(getResources().getColor(R.color.list_item_day));
            lifetimeText.setTextColor(getResources().getColor(R.color.gradientstartcolor));
            monthPriceText.setTextColor(getResources().getColor(R.color.list_item_day));
            lifePriceText.setTextColor(getResources().getColor(R.color.gradientstartcolor));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_activity);

        // Created before the customer-info request below, because that request's callback writes
        // the premium flag through it.
        premiumManager = new PremiumManager(this);

        monthBuyNowButton = (ConstraintLayout) findViewById(R.id.monthBuyNowBtn);
        lifeBuyNowButton = (ConstraintLayout)findViewById(R.id.lifeBuyNowBtn);
        monthTickImage = (ImageView)findViewById(R.id.img_tick_month);
        lifeTickImage = (ImageView)findViewById(R.id.img_tick_life);
        monthPriceText = (TextView)findViewById(R.id.priceMonthTxt);
        subscribeButton = (AppCompatButton) findViewById(R.id.subBtn);
        lifePriceText = (TextView)findViewById(R.id.priceLifeTxt);
        monthText = (TextView)findViewById(R.id.monthTxt);
        lifetimeText = (TextView)findViewById(R.id.LifetimeTxt);
        privacyPolicyText = (TextView) findViewById(R.id.privacyPolicyTxt);
        termsOfUseText = (TextView) findViewById(R.id.termsOfUseTxt);
        lifeExtendedPriceText = (TextView)findViewById(R.id.priceLifeExtendedTxt);
        discountText = (TextView)findViewById(R.id.txt50);
        messageHelper = new MessageHelper(this);
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.prem_loading);
        // Not cancellable, so the user cannot dismiss it with back or an outside tap; only code
        // closes it, as the offline branch below does.
        loadingDialog.setCancelable(false);
        backArrow = (LinearLayout)findViewById(R.id.arrowback);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        PreferenceManager.getDefaultSharedPreferences(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Premium Screen Loaded");
        // The event name and the screen-name parameter are fixed strings, so every visit to this
        // screen logs the same event.
        firebaseAnalytics.logEvent("PREMIUM_SCREEN_LOADED", bundle);

        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException if the activity's theme provides no action bar.
        Objects.requireNonNull(actionBar).hide();

        Purchases.setDebugLogsEnabled(true);
        // Configuration has to come before the getSharedInstance calls further down, which need a
        // configured instance.
        Purchases.configure(new PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_API_KEY").build());

        // Shown before the connectivity check so that the offline branch can cancel it straight
        // away.
        loadingDialog.show();
        boolean isConnected = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // On API 23 and up, the active network's capabilities are checked for INTERNET; older
        // versions fall back to NetworkInfo.isConnected. In either case, a missing network or
        // missing capabilities leaves isConnected false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null) {
                    isConnected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                }
            }
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                isConnected = activeNetworkInfo.isConnected();
            }
        }
        // When offline, this branch only closes the dialog and shows a message. Execution
        // continues, so offerings and customer info are still requested.
        if (!isConnected) {
            loadingDialog.cancel();
            messageHelper.showMessage(getResources().getString(R.string.no_nternet));
        }

        discountText.setText("50% " + getResources().getString(R.string.off));

        // OfferingsCallback is handed this activity so the offerings result can reach its fields.
        Purchases.getSharedInstance().getOfferings(new OfferingsCallback(this));

        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived( com.revenuecat.purchases.CustomerInfo customerInfo) {
                // Premium is true when at least one entitlement is active; an empty active set
                // stores false.
                boolean isActive = !customerInfo.getEntitlements().getActive().isEmpty();
                if(isActive) {
                    premiumManager.setPremium(true);
                } else {
                    premiumManager.setPremium(false);
                }
            }
            // On error setPremium is not called, so whatever PremiumManager already holds stays in
            // place.
            @Override
            public void onError( com.revenuecat.purchases.PurchasesError error) {
            }
        });

        // The month card and the back arrow share IndexedClickListener and are told apart only by
        // the indexes 0 and 1.
        monthBuyNowButton.setOnClickListener(new IndexedClickListener(this,0));
        lifeBuyNowButton.setOnClickListener(new LifeBuyClickListener(this));
        subscribeButton.setOnClickListener(new SubscribeClickListener(this));
        termsOfUseText.setOnClickListener(new TermsOfUseClickListener(this));
        privacyPolicyText.setOnClickListener(new PrivacyPolicyClickListener(this));
        backArrow.setOnClickListener(new IndexedClickListener(this,1));
    }

}
