/*
 * Runs a stopwatch screen that counts 10 ms ticks and records lap splits, and shows a banner ad
 * unless the billing helper reports that ads were removed. onCreate looks up the views and sets up
 * billing and ads. onSWatchStart toggles the running flag and creates or cancels a Timer whose
 * task posts every tick to the UI thread. onSWatchLap records a lap while running, or resets
 * everything while stopped. Both handlers share the tick counters, the lap list and the running
 * flag, and the start handler switches the lap button's label between lap and reset.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import android.animation.LayoutTransition;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.play.store.client.BillingHelper;
import app.billing.play.store.client.PurchaseInfo;

import com.welmevan.unit.converter.calculator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class Stopwatch extends AppCompatActivity implements BillingHelper.BillingListener {
    /**
     * Handed to BillingHelper when it is constructed in onCreate.
     */
    public String billingPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAm2Ae47aSImlOX2XR5C6HXaXKgMZin5qLvxWT2YEIVY9iAG6fDQBSDQLSa9mx//YLocIp5NK2LviRR1BmPHQtPR6Rq/JKPUp/b/lme9bJyAyJefb0kztqrAb+ptDk3rWrM4NF8bD0bqaloD3GglAtweUpkAAiL+WmXLK2rVSYL4Ulsxd0EnBJJn9guPsUZVhj0Q+YyJRSTnxs7FGYa484yxTaTEubeAYglueliIuScBqdqd6u6ihPmukRt6k1MEseZjjjo61UQVdmMnkjy8fmQpVIE45CvQwPdajovzbjo308G6yerw4+fm0zX62Vp5N7iLIGAcg59diQJaN40pzU9wIDAQAB";
    // remove advertisement
    public String adRemoveProductId = "unitconverter.adremove";
    public BillingHelper billingHelper;

    /*SMART TOOLS*/
    public Timer timer;
    /**
     * Total 10 ms ticks since the last reset, so 100 ticks make one second; it keeps its value
     * across stop and start.
     */
    public int elapsedTicks = 0;
    /**
     * Ticks since the last recorded lap or reset, zeroed after each lap so every entry shows a
     * split rather than the total.
     */
    public int lapTicks = 0;
    /**
     * Pre-incremented when a lap is added, so the first entry reads "Lap 1".
     */
    public int lapCount = 0;
    /**
     * Only used to cancel a notification when the watch stops.
     */
    public int notificationId = 1;
    public boolean running = false;//is clock running or not
    public Button startButton;
    public Button lapButton;
    public TextView timeView;
    public List<String> laps;
    public ListView lapList;
    /**
     * Set once a lap is recorded; reset checks it because lapContainer is only assigned inside the
     * lap branch.
     */
    public boolean hasLaps;
    public LinearLayout lapContainer;
    /**
     * A new transition is built and attached on every lap.
     */
    public LayoutTransition lapTransition;
    public NotificationManager notificationManager;
	/*END SMART TOOLS*/

    //AD
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_watch);
        // setStatusBarColor only exists from API 21 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getColor(R.color.statusbar));
        }

        adContainer = (FrameLayout) findViewById(R.id.stopwatch_adframlayout);

        //Check for purchase
        billingHelper = new BillingHelper(this, billingPublicKey, this);
        // When the ad-removal product is reported as owned, the container is hidden and no AdView
        // is ever created, so adView stays null.
        if (billingHelper.isAdRemoved(adRemoveProductId)) {
            adContainer.setVisibility(View.GONE);
        } else {
            adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();

            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Adaptive banner width in dp is the pixel width divided by density; for example, 1080
            // px at density 2.625 gives 411 after the cast truncates.
            int adWidth = (int) (widthPixels / density);
            AdSize adsize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adsize);
            adView.loadAd(adRequest);
        }

        getSupportActionBar().setTitle(getResources().getString(R.string.stopwatch));
        getSupportActionBar().setElevation(0.0f);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        laps = new ArrayList<String>();
        lapList = (ListView) findViewById(R.id.listview);
        startButton = (Button) findViewById(R.id.btn_start);
        lapButton = (Button) findViewById(R.id.btn_lap);
        timeView = (TextView)findViewById(R.id.stopwatch_view);
        timeView.setTextSize(55f);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        // The ticking timer would otherwise outlive the screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Formats a count of 10 ms ticks as minutes, seconds and hundredths, e.g. 12345 as
     * "02:03.45".
     */
    public static String formatTicks(int ticks) {
        // Minutes are not wrapped at 60, so 360000 ticks (one hour) prints "60:00.00". Locale.US
        // keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d.%02d", ticks / 6000, ticks / 100 % 60, ticks % 100);
    }

    /*Billing listener*/
    @Override
    public void onAdError(int i, Throwable throwable) {

    }

    @Override
    public void onAdsReady() {

    }

    /**
     * Called by the billing helper; it hides the ad area and ignores both arguments.
     */
    @Override
    public void hideAds(String s, PurchaseInfo purchaseInfo) {
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdsClosed() {

    }
    /*End billing listener*/

    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The action-bar up arrow behaves like Back, and every other item is passed to the
        // superclass.
        switch(item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*Start smart tools*/
    public void onSWatchLap(View view) {

        final Drawable lapBackground = getResources().getDrawable(R.drawable.grey_bc);
        // While stopped, this button works as reset, because the start handler relabels it when
        // stopping. The counters are zeroed, and the button is disabled until the next start.
        if (!running) {
            // Timer.cancel on an already cancelled timer has no effect, so cancelling again after
            // a stop is harmless.
            timer.cancel();
            elapsedTicks = 0;
            lapTicks = 0;
            lapCount = 0;
            timeView.setText(formatTicks(0));
            lapButton.setEnabled(false);
            lapButton.setText(R.string.btn_lap);
            lapButton.setBackgroundResource(R.drawable.btn_reset_states);
            if (hasLaps) {
                // The transition is detached first so the lap views vanish at once instead of
                // animating out.
                lapContainer.setLayoutTransition(null);
                lapContainer.removeAllViews();
                laps.clear();
                ((ArrayAdapter<?>) lapList.getAdapter()).notifyDataSetChanged();
                hasLaps = false;
            }
        } else {
            hasLaps = true;
            // Records the split, not the total: with lapCount 2 and lapTicks 150, this adds "Lap
            // 3: 00:01.50".
            laps.add(String.format("Lap %d: %s",
                    ++lapCount, formatTicks(lapTicks)));
            // A fresh adapter is set over the same growing list on every lap.
            ArrayAdapter<String> newLapAdapter = new ArrayAdapter<String>(this,
                    R.layout.simplelistforwatch,
                    R.id.textaview,
                    laps);
            lapList.setAdapter(newLapAdapter);
            lapTransition = new LayoutTransition();
            // With no CHANGE_APPEARING animator, existing children do not slide, and new views
            // appear without a start delay.
            lapTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, null);
            lapTransition.setStartDelay(LayoutTransition.APPEARING, 0);
            lapContainer = (LinearLayout) findViewById(R.id.layout);
            lapContainer.setLayoutTransition(lapTransition);
            lapContainer.setBackgroundDrawable(lapBackground);
            final TextView tv = new TextView(this);
            final ImageView iv = new ImageView(this);
            iv.setFocusableInTouchMode(true);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(30f);
            lapContainer.addView(tv);
            lapContainer.addView(iv);
            // Moves focus to the newest divider.
            iv.requestFocus();
            tv.setText(String.format("Lap %d: %s",
                    lapCount, formatTicks(lapTicks)));

            iv.setImageResource(R.drawable.divider);
            // Starts the next split from zero; elapsedTicks keeps counting.
            lapTicks = 0;
        }
    }

    public void onSWatchStart(View view) {
        // Stopping pauses the watch. The counters keep their values, so the next start resumes
        // from them.
        if (running) {
            startButton.setBackgroundResource(R.drawable.btn_start_states);
            startButton.setText(R.string.btn_start);
            lapButton.setEnabled(true);
            lapButton.setBackgroundResource(R.drawable.btn_lap_states);
            lapButton.setText(R.string.btn_reset);
            running = false;
            timer.cancel();
            notificationManager.cancel(notificationId);
        } else {
            running = true;
            startButton.setBackgroundResource(R.drawable.strtbtnpressed);
            startButton.setText(R.string.btn_stop);
            lapButton.setBackgroundResource(R.drawable.btn_lap_states);
            lapButton.setText(R.string.btn_lap);
            lapButton.setEnabled(true);
            // A cancelled Timer cannot be scheduled again, so every start creates a new one.
            timer = new Timer();
            // Fires at a fixed rate every 10 ms with no initial delay. Each run posts its work to
            // the UI thread, so the counters and views change only on that thread, the same thread
            // the button handlers run on.
            timer.scheduleAtFixedRate(
                    new TimerTask() {
                        public void run() {
                            Stopwatch.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    elapsedTicks++;
                                    lapTicks++;
                                    timeView.setText(formatTicks(elapsedTicks));
                                }
                            });
                        }
                    }, 0, 10);
        }
    }
/*End smart tools*/
}
