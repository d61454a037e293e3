/*
 * Runs the onboarding flow: a ViewPager2 of four fixed pages with a row of indicator dots, skip
 * and next buttons, and a get-started button that appears only on the last page. For non-premium
 * users it starts loading an app-open ad and, once the ad container is laid out, a banner ad.
 * NextClickListener and AdStatePoller read the public fields appOpenAd, adState, binding,
 * indicatorsLayout, pagerAdapter and premiumManager to decide when to open MainScreenActivity.
 * launchOnUiThread lets those pieces start the next activity from any thread.
 */
package com.welmevan.unit.converter.unitconverter.OnboardingScreen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;

import listeners.IndexedClickListener;

import java.util.ArrayList;
import java.util.Objects;

import premium.PremiumManager;

import onboarding.AppOpenLoadCallback;
import onboarding.BannerAdListener;
import onboarding.OnboardingItem;
import onboarding.OnboardingPagerAdapter;
import onboarding.StartActivityRunnable;

import bindings.ActivityOnBoardingBinding;

public class OnBoardingActivity extends AppCompatActivity {
    public ActivityOnBoardingBinding binding;

    private static final int INITIAL_PAGE = 0;
    public LinearLayout indicatorsLayout;
    public OnboardingPagerAdapter pagerAdapter;
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback;
    public PremiumManager premiumManager;
    public AdView bannerAdView;
    /**
     * Set once the banner request has been made, so that the layout listener below issues the
     * request only once.
     */
    public boolean bannerRequested = false;
    public AdSize bannerAdSize;
    /**
     * Starts at 4, the value on which AdStatePoller keeps polling; 0 and 1 are the values that
     * make it open the main screen.
     */
    public int adState = 4;

    /**
     * Posts a StartActivityRunnable to the UI thread, so callers do not need to be on it already.
     */
    public static void launchOnUiThread(OnBoardingActivity activity, Intent intent) {
        activity.runOnUiThread(new StartActivityRunnable(activity, intent));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates through data binding. DataBinderMapperImpl turns activity_on_boarding into
        // ActivityOnBoardingBindingImpl and throws if the root tag does not match.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding);

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).hide();

        indicatorsLayout = findViewById(R.id.layoutOnboardingIndicators);
        premiumManager = new PremiumManager(this);

        getSharedPreferences("shared_pref_utils", MODE_PRIVATE).edit();

        // Built for every user, but only added to the screen and loaded in the non-premium branch.
        bannerAdView = new AdView(this);

        ArrayList<OnboardingItem> onboardingItems = new ArrayList<>();
        OnboardingItem smartToolsItem = new OnboardingItem();
        smartToolsItem.title = getResources().getString(R.string.obj_1_title);
        smartToolsItem.description = getResources().getString(R.string.obj_1_desc);
        smartToolsItem.imageRes = R.drawable.obj_smaer;

        OnboardingItem financeToolsItem = new OnboardingItem();
        financeToolsItem.title = getResources().getString(R.string.obj_2_title);
        financeToolsItem.description = getResources().getString(R.string.obj_2_desc);
        financeToolsItem.imageRes = R.drawable.obj_finance;

        OnboardingItem mathToolsItem = new OnboardingItem();
        mathToolsItem.title = getResources().getString(R.string.obj_3_title);
        mathToolsItem.description = getResources().getString(R.string.obj_3_desc);
        mathToolsItem.imageRes = R.drawable.obj_math;

        OnboardingItem healthToolsItem = new OnboardingItem();
        healthToolsItem.title = getResources().getString(R.string.obj_4_title);
        healthToolsItem.description = getResources().getString(R.string.obj_4_desc);
        healthToolsItem.imageRes = R.drawable.obj_health;

        // The add order sets the page order. The list size of four sets both the indicator count
        // and which index counts as the last page.
        onboardingItems.add(smartToolsItem);
        onboardingItems.add(financeToolsItem);
        onboardingItems.add(mathToolsItem);
        onboardingItems.add(healthToolsItem);

        pagerAdapter = new OnboardingPagerAdapter(onboardingItems);
        // Premium users skip both ad requests entirely.
        if(!premiumManager.isPremium()) {
            try {
                appOpenLoadCallback =
                        new AppOpenLoadCallback(this);
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(
                        this,
                        getResources().getString(R.string.appOpen_Ad),
                        request,
                        appOpenLoadCallback
                );
            } catch (Exception e) {
                // A failure while starting the app-open load is printed and swallowed, so the
                // banner setup below still runs.
                e.printStackTrace();
            }
            binding.adContainer.addView(bannerAdView);
            // The banner is requested inside the first global-layout callback, so it waits for a
            // layout pass of the ad container.
            binding.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!bannerRequested) {
                        bannerRequested = true;
                        // Falls back to the standard banner size when no size was set beforehand.
                        if (bannerAdSize == null) {
                            bannerAdSize = AdSize.BANNER;
                        }
                        bannerAdView.setAdUnitId(getResources().getString(R.string.banner_Ad));
                        bannerAdView.setAdSize(bannerAdSize);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        bannerAdView.loadAd(adRequest);
                        bannerAdView.setAdListener(new BannerAdListener(OnBoardingActivity.this));
                    }
                    // Remove listener to avoid repeated calls
                    binding.adContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        binding.viewPager.setAdapter(pagerAdapter);
        int itemCount = pagerAdapter.getItemCount();
        // The indicators must exist before setCurrentIndicator runs, because it only restyles
        // children that are already in indicatorsLayout.
        setupIndicators(itemCount);
        setCurrentIndicator(INITIAL_PAGE);

        // Keeps the dots and the skip, next and get-started visibility in step with swipes as well
        // as button taps.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrentIndicator(position);
            }
        });

        // Skip uses IndexedClickListener with index 2.
        binding.skipButton.setOnClickListener(new IndexedClickListener(this,2));

        // Created on the main thread in onCreate, so it posts to the main looper.
        // NextClickListener and its AdStatePoller share it.
        Handler handler = new Handler();
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike NextClickListener, the last-page branch here launches through the
                // UI-thread helper only when an ad is loaded and adState is 0. Otherwise it goes
                // straight to the main screen without polling.
                if(binding.viewPager.getCurrentItem() + 1 < pagerAdapter.getItemCount()) {
                    binding.viewPager.setCurrentItem(
                            binding.viewPager.getCurrentItem() + 1);
                } else if(!premiumManager.isPremium()){
                    binding.loadingAnimation.playAnimation();
                    binding.getStartedButton.setVisibility(View.INVISIBLE);
                    indicatorsLayout.setVisibility(View.INVISIBLE);
                    if (appOpenAd != null && adState == 0) {
                        Intent intent = new Intent(OnBoardingActivity.this, MainScreenActivity.class);
                        runOnUiThread(new StartActivityRunnable(OnBoardingActivity.this, intent));
                    } else {
                        startActivity(new Intent(OnBoardingActivity.this, MainScreenActivity.class));
                        finish();
                    }
                } else {
                        startActivity(new Intent(OnBoardingActivity.this, MainScreenActivity.class));
                        finish();
                }
            }
        });

        binding.getStartedButton.setOnClickListener(new NextClickListener(this,handler));
    }

    /**
     * Adds count image views, each showing the inactive drawable. They share one LayoutParams with
     * left and right margins of 8, which setMargins takes as pixels.
     */
    private void setupIndicators(int count) {
        ImageView[] indicators = new ImageView[count];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(8, 0,8, 0);
        for(int i= 0; i < indicators.length; i++) {
            indicators[i] = new ImageView(getApplicationContext());
            indicators[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.indicator_inactive));
            indicators[i].setLayoutParams(layoutParams);
            indicatorsLayout.addView(indicators[i]);
        }

    }

    /**
     * Marks only the dot at index as active and sets every other dot inactive. When index is the
     * last page, for example 3 of 4, skip and next are hidden and get started is shown; any other
     * index, including one outside the dots, reverses that.
     */
    public final void setCurrentIndicator(int index) {
        int childCount =  indicatorsLayout.getChildCount();
        for(int i=0; i<childCount; i++) {
            ImageView imageView = (ImageView) indicatorsLayout.getChildAt(i);
            if(i==index) {
                imageView.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(),
                        R.drawable.indicator_active
                ));
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(),
                        R.drawable.indicator_inactive
                ));
            }
        }
        if(index == pagerAdapter.getItemCount() - 1) {
            binding.skipButton.setVisibility(View.INVISIBLE);
            binding.nextButton.setVisibility(View.INVISIBLE);
            binding.getStartedButton.setVisibility(View.VISIBLE);
        } else {
            binding.skipButton.setVisibility(View.VISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.getStartedButton.setVisibility(View.INVISIBLE);
        }
    }
}
