/*
 * Shows a full-screen ruler made of two RulerViews inside a ScrollViewListen, which passes its
 * scroll offset to both views. onCreate derives pixels per inch and per millimetre from the
 * display's vertical density, gives each ruler a very tall minimum height so it can scroll, and
 * hands both values to the rulers. A shared animator gets a rotation listener, and the toggle
 * layout gets a click listener built around this activity. animateRuler runs a short animation
 * that drives a given ruler through slide and flip listeners.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools.Ruler;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ruler.animation.RulerClickListener;
import app.ruler.animation.RulerFlipListener;
import app.ruler.animation.RulerRotationListener;
import app.ruler.animation.RulerSlideListener;

import com.welmevan.unit.converter.calculator.R;

public class AdvanceRulerActivity extends AppCompatActivity {

    public RulerView leftRuler;
    public RulerView rightRuler;
    public ValueAnimator animator;
    public LinearLayout toggleLayout;
    public ScrollViewListen backgroundScroll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_ruler);

        leftRuler = (RulerView) findViewById(R.id.rulerLeft);
        rightRuler = (RulerView) findViewById(R.id.rulerRight);
        toggleLayout =(LinearLayout)findViewById(R.id.toggle);

        backgroundScroll = (ScrollViewListen) findViewById(R.id.background);
        // onScrollChanged dereferences both rulers, so they must be assigned before the first
        // scroll event.
        backgroundScroll.leftRuler = leftRuler;
        backgroundScroll.rightRuler = rightRuler;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float pixelsPerInch = metrics.ydpi;
        // Example: a ydpi of 254 gives 10 pixels per millimetre.
        float mmPixels = pixelsPerInch / 25.4f;

        // About 100000 inches of ruler length; at 160 dpi this is 16,000,000 pixels.
        int height = (int) (pixelsPerInch * 100000.0);

        leftRuler.setMinimumHeight(height);
        leftRuler.setStart(0);
        leftRuler.mmPixels = mmPixels;
        leftRuler.pixelsPerInch = pixelsPerInch;
        leftRuler.requestLayout();
        leftRuler.invalidate();

        rightRuler.setMinimumHeight(height);
        rightRuler.setStart(0);
        rightRuler.mmPixels = mmPixels;
        rightRuler.pixelsPerInch = pixelsPerInch;
        rightRuler.requestLayout();
        rightRuler.invalidate();

        animator = new ValueAnimator();
        animator.addUpdateListener(new RulerRotationListener(this));

        toggleLayout.setOnClickListener(new RulerClickListener(this));

    }

    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final void animateRuler(RulerView ruler) {
        // Creates a new local animator that goes from 0 to 0.5 over 250 ms, separate from the
        // animator field.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 0.5f);
        animator.setDuration(250);
        animator.start();
        animator.addUpdateListener(new RulerSlideListener(this, ruler));
        animator.addListener(new RulerFlipListener(this, ruler));
    }
}
