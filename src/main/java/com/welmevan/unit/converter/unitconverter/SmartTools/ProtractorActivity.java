/*
 * Runs a full-screen protractor: a SurfaceView draws a half-disc scale around the bottom middle of
 * the screen on its own thread, and a drag sets a red line from that centre whose angle and
 * supplement appear in degrees and radians. Touch events on the UI thread extend the drag to a
 * screen edge, store the end point in touchedX/touchedY and recompute angle. Each frame the render
 * thread reads these fields, derives rounded readouts and posts message 1 so uiHandler refreshes
 * two overlay TextViews. onResume starts a render thread, and onPause stops it and saves the line
 * for the view's constructor. Back presses finish or show a loaded interstitial depending on a
 * persisted counter.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welmevan.unit.converter.calculator.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;


import premium.PremiumManager;
import o4.AdDismissCallback;
import r4.PrefsHelper;

public class ProtractorActivity extends AppCompatActivity
{
    /**
     * Overlay text for the supplement (180° minus the angle); rightAngleText shows the angle
     * itself. Both are looked up in onCreate and written only by uiHandler.
     */
    public TextView leftAngleText;
    /**
     * The angle in radians truncated to two decimals; degrees holds it truncated to one decimal.
     * Both are written by the render thread each frame and read by uiHandler on the UI thread.
     */
    public double radians;
    public TextView rightAngleText;
    public double degrees;
    /**
     * The supplement, truncated the same way as degrees and radians.
     */
    public double supplementDegrees;
    public double supplementRadians;
    /**
     * End point of the red line in view pixels with y pointing down; onTouchEvent places it on the
     * left, top or right screen edge.
     */
    public int touchedX;
    public int touchedY;
    /**
     * Angle in degrees between the red line and the rightward x axis, from acos so normally 0 to
     * 180; 90 when nothing was saved.
     */
    public float angle;
    /**
     * Used both as the coordinate 0 and as the y component of the unit x axis in updateAngle.
     */
    public static final int ZERO = 0;
    public ProtractorView protractorView;
    
    /**
     * Created in the activity constructor, so it runs messages on that thread's looper, the main
     * thread for an activity.
     */
    public Handler uiHandler;
    /**
     * isPremium skips loading an ad in onCreate and, when the counter is 1, finishes without
     * showing one.
     */
    public PremiumManager adLimiter;
    /**
     * Shown on back when not null; InterstitialLoadCallback sets it to null after a failed load.
     */
    public InterstitialAd interstitialAd;
    public PrefsHelper prefs;
    /**
     * In-memory copy of the "smart_counter" preference, read once in onCreate; onBackPressed
     * resets both copies to 0 when it is 1 or above 2.
     */
    public int adCounter = 0;


    public ProtractorActivity() {
        this.uiHandler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                // Message 1 is the only one the render thread sends. The text reads radians then
                // degrees, e.g. "2.31r\n132.7°".
                if (msg.what == 1) {
                    ProtractorActivity.this.leftAngleText.setText(String.valueOf(ProtractorActivity.this.supplementRadians) + "r\n" + ProtractorActivity.this.supplementDegrees + "\u00b0");
                    ProtractorActivity.this.rightAngleText.setText(String.valueOf(ProtractorActivity.this.radians) + "r\n" + ProtractorActivity.this.degrees + "\u00b0");
                }
                
            }
        };
        this.adCounter = 0;
    }
    
    
    public void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);


            // The view is built before content is set because its constructor reads the screen
            // size and saved line, so angle and touchedX/touchedY are valid before onResume starts
            // drawing.
            this.protractorView = new ProtractorView(this);
            final Window w = this.getWindow();
            // Android requires window features to be requested before content is added, so this
            // precedes setContentView.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The surface fills the window; addContentView then layers the inflated overlay above
            // it, so the TextViews float over the drawing.
            w.setContentView(this.protractorView);
            final LayoutInflater inflater = (LayoutInflater)this.getSystemService("layout_inflater");
            LinearLayout overlayLayout;
            if (inflater != null) {
                overlayLayout = (LinearLayout)inflater.inflate(R.layout.activity_protractor, null);
            }
            else {
                overlayLayout = null;
            }
            w.addContentView(overlayLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Looked up only after the overlay is added, since findViewById searches the window's
            // content.
            this.rightAngleText = (TextView)this.findViewById(R.id.angleright);
            this.leftAngleText = (TextView)this.findViewById(R.id.angleleft);

            prefs = new PrefsHelper(this);
            adLimiter = new PremiumManager(this);
            // Defaults to 0 when the key was never written.
            adCounter = prefs.preferences.getInt("smart_counter", 0);

            // Premium users load no ad, so interstitialAd stays null for them.
            if (!adLimiter.isPremium()){
                loadInterstitialAd();
            }
            
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Finishes at once on the back key, then still hands the event to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    
    public void onRestart() {
        super.onRestart();
    }
    
    public void onStart() {
        super.onStart();
    }
    
    public void onResume() {
        super.onResume();
        // The flag must be set before the thread starts because run returns at its first check
        // when running is false. Each resume starts a new thread; the one from before the pause
        // ends at its next loop check.
        this.protractorView.running = true;
        new Thread(this.protractorView).start();
    }
    
    public void onPause() {
        super.onPause();
        // Stops the render thread; onResume starts a new one.
        this.protractorView.running = false;
        // The view's constructor reads the last line back from here.
        this.getSharedPreferences("SaveSate", Context.MODE_PRIVATE).edit()
                .putFloat("ANGLE", this.angle)
                .putInt("touchedx", this.touchedX)
                .putInt("touchedy", this.touchedY)
                .apply();
    }
    
    public void onStop() {
        super.onStop();
    }
    
    public void onDestroy() {
        super.onDestroy();
    }
    
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onBackPressed() {
        // Counter 1 and counter above 2 reset the stored and in-memory counter and show the ad if
        // one is loaded, attaching an AdDismissCallback bound to this activity instead of
        // finishing here; with no ad they finish. Only the counter-1 path checks premium first.
        // Example: 3 resets and shows, 2 and 0 fall to the final finish with the counter
        // unchanged.
        if (adCounter == 1) {
            prefs.editor.putInt("smart_counter", 0);
            prefs.editor.apply();
            adCounter = 0;

            if (adLimiter.isPremium()) {
                finish();
                return;
            }

            if ((interstitialAd != null)) {
                interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
                interstitialAd.show(this);
            } else {
                finish();
            }
            return;
        } else if (adCounter > 2) {
            adCounter = 0;
            prefs.editor.putInt("smart_counter", 0);
            prefs.editor.apply();
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
                interstitialAd.show(this);
            } else {
                finish();
            }
            return;
        }
        finish();
    }
    
    public void loadInterstitialAd() {

    }

    /**
     * Draws on its own thread in run and handles drags on the UI thread; both sides share the
     * activity's angle and touchedX/touchedY fields without a lock.
     */
    public class ProtractorView extends SurfaceView implements Runnable
    {
        public SurfaceHolder surfaceHolder;
        /**
         * Volatile so the render thread sees the false written by onPause on the UI thread.
         */
        public volatile boolean running;
        /**
         * Bottom middle of the screen in pixels, the centre of every circle and the fixed end of
         * the red line; run sets the same values again.
         */
        public int centerX;
        public int centerY;
        /**
         * Full display size from getRealSize; it is both the area painted each frame and the set
         * of edges the drag line is extended to.
         */
        public int screenWidth;
        public int screenHeight;
        
        public ProtractorView(final Context context) {
            super(context);
            this.surfaceHolder = this.getHolder();
            this.running = false;
            final DisplayMetrics dm = new DisplayMetrics();
            ProtractorActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            final int ZERO = 0;
            final Display display = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
            final Point realSize = new Point();
            display.getRealSize(realSize);
            this.screenWidth = realSize.x;
            final Display displayForHeight = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
            final Point realSizeForHeight = new Point();
            displayForHeight.getRealSize(realSizeForHeight);
            this.screenHeight = realSizeForHeight.y;
            final SharedPreferences savedState = ProtractorActivity.this.getSharedPreferences("SaveSate", Context.MODE_PRIVATE);
            ProtractorActivity.this.angle = savedState.getFloat("ANGLE", (float)90);
            // With no saved state the end point is the top middle, e.g. (540, 0) on a
            // 1080-pixel-wide screen, which is the vertical line matching the 90° default angle.
            ProtractorActivity.this.touchedX = savedState.getInt("touchedx", this.screenWidth / 2);
            ProtractorActivity.this.touchedY = savedState.getInt("touchedy", ZERO);
            // The centre sits at the bottom middle; set here too so a drag before the first
            // frame already measures from it.
            this.centerX = (int) (this.screenWidth * 0.5);
            this.centerY = this.screenHeight;
        }
        
        // Angle between the line from the center to the touched point and the x axis.
        public void updateAngle() {
            try {
                final int touchX = ProtractorActivity.this.touchedX;
                final int touchY = ProtractorActivity.this.touchedY;
                // Screen y grows downward, so points above the centre give dy below 0; acos
                // ignores the sign of dy, so a point and its mirror below the centre give the same
                // angle.
                final int dx = touchX - this.centerX;
                final int dy = touchY - this.centerY;
                // The dot product with the unit x axis (1, 0) is just dx, and axisLength is 1.
                final int dotProduct = dy * ProtractorActivity.ZERO + dx * 1;
                final double axisLength = Math.sqrt(Math.pow(1, 2.0) + Math.pow(ProtractorActivity.ZERO, 2.0));
                // A touch point equal to the centre makes lineLength 0; the division then gives
                // NaN rather than an exception, so angle becomes NaN.
                final double lineLength = Math.sqrt(Math.pow(dx, 2.0) + Math.pow(dy, 2.0));
                // acos yields 0 to 180°. Example: centre (540, 1920) and touch (540, 0) give dx =
                // 0, so 90°. Touch (0, 1920) gives acos(-1) = 180°.
                ProtractorActivity.this.angle = (float)(Math.acos(dotProduct / (axisLength * lineLength)) * 180.0 / Math.PI);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        
        public boolean onTouchEvent(final MotionEvent event) {
            // Only ACTION_MOVE moves the line. ACTION_UP reports a click and falls through to the
            // empty ACTION_DOWN case, so a tap or release changes nothing and ends at invalidate.
            switch (event.getAction()) {
                default:

                    break;
                case MotionEvent.ACTION_MOVE:
                    final int mx = (int)event.getX();
                    // y is negated so the working frame has y pointing up; the centre is then at
                    // (centerX, -centerY) and the top edge at y = 0.
                    final int my = -(int)event.getY();
                    double slope = 0.0;
                    // Slope of the line through the centre and the touch in the flipped frame.
                    // Example: centre (540, 1920), touch (340, 1720) gives mx 340, my -1720,
                    // deltaX 200, deltaY -200, slope -1. It stays 0 when deltaX is 0, a case the
                    // next check handles.
                    final double deltaX = this.centerX - mx;
                    if (deltaX != 0.0) {
                        final double deltaY = -this.centerY - my;
                        slope = deltaY / deltaX;
                    }
                    // A vertical drag goes straight to the top edge, giving 90°.
                    if (mx == this.centerX) {
                        ProtractorActivity.this.touchedX = this.centerX;
                        ProtractorActivity.this.touchedY = ProtractorActivity.ZERO;
                        this.updateAngle();
                        break;
                    }
                    // A drag level with the centre ends at the left or right edge at the centre's
                    // height, giving 180° or 0°.
                    if (my == -this.centerY) {
                        if (mx < this.centerX) {
                            ProtractorActivity.this.touchedX = ProtractorActivity.ZERO;
                        }
                        else {
                            ProtractorActivity.this.touchedX = this.screenWidth;
                        }
                        ProtractorActivity.this.touchedY = this.centerY;
                        this.updateAngle();
                        break;
                    }
                    // Extend the touch line to the left, top or right edge of the screen.
                    final double leftEdgeY = (int)(my + (ProtractorActivity.ZERO - mx) * slope);
                    // leftEdgeY is the line's y at x = 0. Only values between -screenHeight and 0
                    // lie on the left edge.
                    if (leftEdgeY < -this.screenHeight || leftEdgeY > ProtractorActivity.ZERO) {
                        // x where the line reaches the top edge: solving my + (x - mx)·slope = 0
                        // gives x = mx - my/slope. Example: centre (540, 1920), touch (640, 920)
                        // gives slope 10, leftEdgeY -7320 (off the left edge) and topEdgeX (6400 +
                        // 920)/10 = 732, so the end is (732, 0).
                        final double topEdgeX = (slope * mx + (ProtractorActivity.ZERO - my)) / slope;
                        if (ProtractorActivity.ZERO > topEdgeX || this.screenWidth < topEdgeX) {
                            // Not on the left or top edge, so the line leaves through the right
                            // edge; its flipped y there is negated back to screen y.
                            final double rightEdgeY = (int)(my + (this.screenWidth - mx) * slope);
                            ProtractorActivity.this.touchedX = this.screenWidth;
                            ProtractorActivity.this.touchedY = (int) (-rightEdgeY);
                            this.updateAngle();
                            break;
                        }
                        ProtractorActivity.this.touchedX = (int) topEdgeX;
                        ProtractorActivity.this.touchedY = ProtractorActivity.ZERO;
                        this.updateAngle();
                        // Returning here skips invalidate; the render thread repaints from
                        // touchedX/touchedY every frame anyway.
                        return true;
                    }
                    else {
                        // Continuing the slope -1 example: leftEdgeY = -1720 + (-340)(-1) = -1380,
                        // inside [-1920, 0], so the end is (0, 1380) and updateAngle gives 135°.
                        ProtractorActivity.this.touchedX = ProtractorActivity.ZERO;
                        ProtractorActivity.this.touchedY = (int) (-leftEdgeY);
                        this.updateAngle();
                        return true;
                    }

                case MotionEvent.ACTION_UP:
                    super.performClick();
                case MotionEvent.ACTION_DOWN:
            }
            this.invalidate();
            return true;
        }
        
        public boolean performClick() {
            return super.performClick();
        }
        
        /**
         * Computes all geometry once, then repaints the whole protractor each frame until running
         * turns false; an exception outside the per-frame catch ends the thread through the outer
         * catch.
         */
        public void run() {
            try {
                final RectF oval = new RectF();
                final Path path = new Path();
                final Paint paint = new Paint();
                paint.setDither(true);
                paint.setFilterBitmap(true);
                paint.setTypeface(Typeface.create((String)null, Typeface.BOLD));
                // The radius is the smaller of half the width and 87.5% of the height, so the
                // half-disc fits both across and upward. Example: 1080×1920 gives withRadius 540,
                // barSize 1680, outerRadius 540, panleWidth 378.
                final int barSize = (int) (this.screenHeight * 0.875);
                final int withRadius = (int) (this.screenWidth * 0.5);
                final int outerRadius = ((withRadius > barSize) ? barSize : withRadius);
                final int panleWidth = (int) (outerRadius * 0.7);
                this.centerX = withRadius;
                this.centerY = this.screenHeight;
                // Text sizes scale with the screen height through barSize, not with the radius.
                final float HeaderTextSize = barSize * 0.045f;
                final float DegreeIndexTextSize = barSize * 0.04f;
                final float RadianIndexTextSize = barSize * 0.035f;
                final float bigRotateNumberTextSize = barSize * 0.09f;
                // Views are only touched on the UI thread.
                ProtractorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProtractorActivity.this.rightAngleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigRotateNumberTextSize);
                        ProtractorActivity.this.leftAngleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigRotateNumberTextSize);
                    }
                });
                // Bounding boxes of concentric circles around the centre; with outerRadius 540 the
                // radii are 540, 486, 459, 432, 405, then 378, 340, 302 and 108 for the small
                // angle disc. Only their upper halves are visible since the centre is on the
                // bottom edge.
                final int top = this.centerY - outerRadius;
                final int left = this.centerX - outerRadius;
                final int right = this.centerX + outerRadius;
                final int bottom = this.centerY + outerRadius;
                final int PB = (int) (outerRadius * 0.9);
                final int deftop = this.centerY - PB;
                final int defleft = this.centerX - PB;
                final int defright = this.centerX + PB;
                final int defbottom = this.centerY + PB;
                final int PC = (int) (outerRadius * 0.85);
                final int C1Left = this.centerX - PC;
                final int C1Top = this.centerY - PC;
                final int C1Right = this.centerX + PC;
                final int C1Bottom = this.centerY + PC;
                final int PD = (int) (outerRadius * 0.8);
                final int C2Left = this.centerX - PD;
                final int C2Top = this.centerY - PD;
                final int C2Right = this.centerX + PD;
                final int C2Bottom = this.centerY + PD;
                final int PE = (int) (outerRadius * 0.75);
                final int C3Left = this.centerX - PE;
                final int C3Top = this.centerY - PE;
                final int C3Right = this.centerX + PE;
                final int C3Bottom = this.centerY + PE;
                final int C4Left = this.centerX - panleWidth;
                final int C4Top = this.centerY - panleWidth;
                final int C4Right = this.centerX + panleWidth;
                final int C4Bottom = this.centerY + panleWidth;
                final int C5Width = (int) (panleWidth * 0.9);
                final int C5Left = this.centerX - C5Width;
                final int C5Top = this.centerY - C5Width;
                final int C5Right = this.centerX + C5Width;
                final int C5Bottom = this.centerY + C5Width;
                final int C6Width = (int) (panleWidth * 0.8);
                final int C6Left = this.centerX - C6Width;
                final int C6Top = this.centerY - C6Width;
                final int C6Right = this.centerX + C6Width;
                final int C6Bottom = this.centerY + C6Width;
                final int C7Width = (int) (outerRadius * 0.2);
                final int C7Left = this.centerX - C7Width;
                final int C7Top = this.centerY - C7Width;
                final int C7Right = this.centerX + C7Width;
                final int C7Bottom = this.centerY + C7Width;

                // Spacing of the labels along the scale arcs.
                final int spaceStringBarBig = (int) (2.0 * Math.PI * outerRadius * 0.8 * 0.5 * (1.0 / 18.0));
                // The same 10° step on the 0.75 radius red label path; for 540 it is π·405/18 ≈
                // 70.
                final int spaceStringBarSmall = (int) (2.0 * Math.PI * outerRadius * 0.75 * 0.5 * (1.0 / 18.0));
                // The full circumference at radius 0.8·panleWidth divided by 63, roughly the arc
                // of 0.1 radian; for 378 it is 2π·302.4/63 ≈ 30.
                final int spaceSmallPoint = (int) (2.0 * Math.PI * panleWidth * 0.8 * (1.0 / 63.0));
                // Horizontal offsets of the readout text, left of the centre for the supplement
                // and right of it for the angle.
                final int spaceRedLine = (int) (outerRadius * 0.3);
                final int spaceRadianText = (int) (outerRadius * 0.1);
                while (true) {
                    if (!this.running) {
                        return;
                    }
                    // lockCanvas returns null while the surface is not ready; that frame is
                    // skipped and the loop sleeps and retries.
                    final Canvas canvas = this.surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        try {
                            synchronized (this.surfaceHolder) {
                                paint.setStyle(Paint.Style.FILL);
                                paint.setColor(Color.WHITE);
                                // The whole screen is cleared to white every frame before drawing.
                                canvas.drawRect(0.0f, 0.0f, this.screenWidth, this.screenHeight, paint);
                                paint.setStrokeWidth(1.0f);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setColor(Color.BLACK);
                                canvas.drawCircle((float)this.centerX, (float)this.centerY, (float)outerRadius, paint);
                                // Stroked wedges with useCenter draw a radius line every degree
                                // clockwise from the left edge over the top; the white half-disc
                                // of radius 0.9 drawn next erases their inner part, leaving short
                                // ticks in the outer ring.
                                int i = 1;
                                while (i < 180) {
                                    paint.setStrokeWidth(2.0f);
                                    oval.set((float)left, (float)top, (float)right, (float)bottom);
                                    canvas.drawArc(oval, 180.0f, (float)i, true, paint);
                                    ++i;
                                }
                                paint.setColor(Color.WHITE);
                                paint.setStyle(Paint.Style.FILL);
                                oval.set((float)defleft, (float)deftop, (float)defright, (float)defbottom);
                                canvas.drawArc(oval, 180.0f, 180.0f, true, paint);
                                int tenDegreeTick = 0;
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setColor(Color.BLACK);
                                // Ten-degree ticks are drawn thicker and cut back only to radius
                                // 0.85, so they come out longer than the one-degree ticks.
                                while (tenDegreeTick < 18) {
                                    paint.setStrokeWidth(4.0f);
                                    oval.set((float)left, (float)top, (float)right, (float)bottom);
                                    canvas.drawArc(oval, 180.0f, (float)(tenDegreeTick * 10), true, paint);
                                    ++tenDegreeTick;
                                }
                                paint.setColor(Color.WHITE);
                                paint.setStyle(Paint.Style.FILL);
                                oval.set((float)C1Left, (float)C1Top, (float)C1Right, (float)C1Bottom);
                                canvas.drawArc(oval, 180.0f, 180.0f, true, paint);
                                path.reset();
                                paint.setColor(Color.BLACK);
                                paint.setTextSize(HeaderTextSize);
                                oval.set((float)C2Left, (float)C2Top, (float)C2Right, (float)C2Bottom);
                                path.addArc(oval, 180.0f, 180.0f);
                                // Black labels 0 to 180 start at the left end of the arc, so this
                                // scale reads the supplement; the red scale below runs from 180 on
                                // the left to 0 on the right and reads the angle.
                                int degreeLabel = 0;
                                while (degreeLabel <= 18) {
                                    canvas.drawTextOnPath("" + degreeLabel * 10, path, spaceStringBarBig * degreeLabel, 0.0f, paint);
                                    ++degreeLabel;
                                }
                                path.reset();
                                paint.setColor(Color.RED);
                                paint.setTextSize(DegreeIndexTextSize);
                                oval.set((float)C3Left, (float)C3Top, (float)C3Right, (float)C3Bottom);
                                path.addArc(oval, 180.0f, 180.0f);
                                int supplementLabel = 18;
                                while (supplementLabel >= ProtractorActivity.ZERO) {
                                    // The red scale omits 90, leaving only the black 90 at the
                                    // top.
                                    if (supplementLabel != 9) {
                                        canvas.drawTextOnPath("" + supplementLabel * 10, path, (18 - supplementLabel) * spaceStringBarSmall, 0.0f, paint);
                                    }
                                    --supplementLabel;
                                }
                                paint.setStrokeWidth(3.0f);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setColor(Color.BLACK);
                                canvas.drawCircle((float)this.centerX, (float)this.centerY, (float)panleWidth, paint);
                                int n = 0;
                                // Each step is 0.1 radian expressed in degrees; n from 0 to 32
                                // covers 0 to 3.2 radians, and the int cast truncates each sweep
                                // to whole degrees, e.g. n = 1 gives 5°.
                                while (n <= 32) {
                                    paint.setStrokeWidth(2.0f);
                                    oval.set((float)C4Left, (float)C4Top, (float)C4Right, (float)C4Bottom);
                                    canvas.drawArc(oval, 180.0f, (float)(int)(n * 5.729577951308233), true, paint);
                                    ++n;
                                }
                                paint.setColor(Color.WHITE);
                                paint.setStyle(Paint.Style.FILL);
                                oval.set((float)C5Left, (float)C5Top, (float)C5Right, (float)C5Bottom);
                                canvas.drawArc(oval, 180.0f, 180.0f, true, paint);
                                path.reset();
                                paint.setColor(Color.BLACK);
                                paint.setTextSize(RadianIndexTextSize);
                                oval.set((float)C6Left, (float)C6Top, (float)C6Right, (float)C6Bottom);
                                path.addArc(oval, 180.0f, 180.0f);
                                int radianTick = 0;
                                while (radianTick <= 32) {
                                    if (radianTick % 2 == 0) {
                                        // Only even ticks get a label; the int cast turns values
                                        // like 6·0.1·10 = 6.000000000000001 into 6, printing
                                        // "0.6".
                                        canvas.drawTextOnPath("" + (int)(radianTick * 0.1 * 10.0) / 10.0f, path, spaceSmallPoint * radianTick, 0.0f, paint);
                                    }
                                    ++radianTick;
                                }
                                // Truncates rather than rounds. Example: angle 47.38 gives degrees
                                // 47.3, supplement 132.7, supplementRadians 2.31 and radians 0.82.
                                ProtractorActivity.this.degrees = (int) (ProtractorActivity.this.angle * 10.0f) / 10.0;
                                ProtractorActivity.this.supplementDegrees = (int)((180.0 - ProtractorActivity.this.degrees) * 10.0) / 10.0;
                                ProtractorActivity.this.supplementRadians = (int)((180.0 - ProtractorActivity.this.degrees) * 0.017453292519943295 * 100.0) / 100.0;
                                ProtractorActivity.this.radians = (int)(ProtractorActivity.this.angle * 0.017453292519943295 * 100.0) / 100.0;
                                paint.setTextSize(bigRotateNumberTextSize);
                                oval.set((float)C7Left, (float)C7Top, (float)C7Right, (float)C7Bottom);
                                // For angles 0 to 180 the sweep is 180° to 360°, so this
                                // translucent sector spans the whole visible upper half of the
                                // small disc; the second sector below, from 360 - angle to 360,
                                // then tints the angle itself differently.
                                paint.setColor(Color.parseColor("#550000FF"));
                                canvas.drawArc(oval, 180.0f, (float)(int)(360.0f - ProtractorActivity.this.angle), true, paint);
                                paint.setColor(Color.RED);
                                // The degree text sits on the bottom edge right of the centre,
                                // with the radian text one text height above it.
                                canvas.drawText(ProtractorActivity.this.degrees + "\u00b0", this.centerX + spaceRadianText, (float)this.centerY, paint);
                                canvas.drawText(ProtractorActivity.this.radians + "r", this.centerX + spaceRadianText, this.centerY - bigRotateNumberTextSize, paint);
                                paint.setColor(Color.parseColor("#551dd321"));
                                canvas.drawArc(oval, (int) (360.0f - ProtractorActivity.this.angle), (int) ProtractorActivity.this.angle, true, paint);
                                paint.setColor(Color.BLACK);
                                canvas.drawText(ProtractorActivity.this.supplementDegrees + "\u00b0", this.centerX - spaceRedLine, (float)this.centerY, paint);
                                canvas.drawText(ProtractorActivity.this.supplementRadians + "r", this.centerX - spaceRedLine, this.centerY - bigRotateNumberTextSize, paint);
                                paint.setColor(Color.RED);
                                // The red line runs from the stored edge point to the centre.
                                canvas.drawLine((float)ProtractorActivity.this.touchedX, (float)ProtractorActivity.this.touchedY, (float)this.centerX, (float)this.centerY, paint);
                                // Each frame asks the UI thread to copy the new readouts into the
                                // overlay TextViews.
                                ProtractorActivity.this.uiHandler.sendEmptyMessage(1);
                                this.surfaceHolder.unlockCanvasAndPost(canvas);
                            }
                        }
                        catch (Throwable t) {
                            // Posting the canvas after any failure releases the lock so the next
                            // lockCanvas can succeed.
                            this.surfaceHolder.unlockCanvasAndPost(canvas);
                        }
                    }
                    try {
                        // Caps drawing at about 20 frames a second.
                        Thread.sleep(50L);
                    }
                    catch (Exception ex2) {
                        // an interrupted sleep only starts the next frame earlier
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
