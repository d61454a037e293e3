/*
 * Runs a bubble level screen: onCreate looks up the level's image and text views, creates a tilt
 * sensor listener, and posts a layouter task and a refresh task, each built around this activity,
 * on two main-thread handlers. The fields are public, and the helper objects and listeners are all
 * constructed with this activity. Calibration offsets and a view counter are kept in the
 * activity's private preferences. Any pause cancels both tasks, unregisters the sensor listener
 * and finishes the activity, so leaving the screen always closes it.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools.DalleDor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dalledor.support.DalleDorLayouter;
import app.dalledor.support.DalleDorUpdater;
import app.dalledor.support.CalibrateListener;
import app.dalledor.support.CalibrateResetListener;
import app.dalledor.support.TiltSensorListener;

import com.welmevan.unit.converter.calculator.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class DalleDor extends Activity {
	public int tiltX=0;
	public int tiltY=0;
	public ImageView centerPoint;
	public ImageView bubblePointHorizontal;
	public ImageView bubbleHorizontal;
	public ImageView bubblePointVertical;
	public ImageView bubbleVertical;
	public ImageView bubbleSurface;
	public ImageView bubbleGridVertical;
	public ImageView bubbleGridHorizontal;

	public ImageButton calibrateButton;
	public TiltSensorListener tiltListener;
	public TextView angleText;

	public LinearLayout backButtonLayout;

	public float tiltAngle;
	public float horizontalOffset;
	public float verticalOffset;

	public int sensorIndex;
	public SharedPreferences prefs;

	/**
	 * Stored calibration offsets, read in onCreate with a default of 0 when nothing has been saved
	 * under these keys.
	 */
	public float calibrateOffsetX;
	public float calibrateOffsetY;
	/**
	 * Persisted count of onCreate calls; after saving, the in-memory copy may be raised to 100.
	 */
	public int viewCounter;

	//Handler related Object.
	public Handler delayedHandler;
	public Runnable startTask;
	public Handler handler;
	public Runnable refreshTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bubble_level);

		FirebaseAnalytics.getInstance(this);

		// Activity-scoped preferences, used for both the calibration offsets and the view counter.
		prefs = getPreferences(MODE_PRIVATE);
		tiltListener = new TiltSensorListener(this);

		getApplicationContext().getPackageName();

		// ---------Assign items to variables------------
		centerPoint = findViewById(R.id.center_point);
		bubblePointHorizontal = findViewById(R.id.bubble_point_horizontal);
		bubbleHorizontal = findViewById(R.id.bubble_horizontal);
		bubblePointVertical = findViewById(R.id.bubble_point_vertical);
		bubbleVertical = findViewById(R.id.bubble_vertical);
		bubbleSurface = findViewById(R.id.bubble_surface);
		bubbleGridVertical = findViewById(R.id.bubble_grid_vertical);
		bubbleGridHorizontal = findViewById(R.id.bubble_grid_horizontal);

		backButtonLayout = findViewById(R.id.backButtonBubble);

		RelativeLayout mainLayout = findViewById(R.id.mainLayout);

		calibrateButton = findViewById(R.id.calibrateBtn);
		ImageButton positionOkButton = findViewById(R.id.positionOkBtn);
		angleText = findViewById(R.id.angleTest);
		// ---------Assign items to variables------------

		// ---------Set On Click Listeners------------
		backButtonLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Return to the previous screen
				DalleDor.super.onBackPressed();
			}
		});

		//-------- Initialize Delayed Handler for Layout Assign
		delayedHandler = new Handler();
		startTask = new DalleDorLayouter(this);
		// Both handlers are created on the main thread, so they share its looper; with delays of
		// 200 and 210 ms, the layouter task is queued to run before the first refresh.
		delayedHandler.postDelayed(startTask, 200);

		//----------Initialize Handler for the refresh task
		handler = new Handler();
		refreshTask = new DalleDorUpdater(this);
		handler.postDelayed(refreshTask, 210);

		// Long press and short press on the same button go to separate listeners.
		calibrateButton.setOnLongClickListener(new CalibrateResetListener(this));
		calibrateButton.setOnClickListener(new CalibrateListener(this));


		calibrateOffsetX = prefs.getFloat("calibrateOffsetX", 0);
		calibrateOffsetY = prefs.getFloat("calibrateOffsetY", 0);

		//------ Screen Event Counter - Start --------------------------------------
		viewCounter = prefs.getInt("viewCounter", 0);
		viewCounter++;
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putInt("viewCounter", viewCounter);
		// commit writes synchronously and happens before the clamp below, so the stored value
		// keeps the real count; for example, a stored 4 becomes 5 on disk, while the field becomes
		// 100.
		prefsEditor.commit();

		if (viewCounter > 2 && viewCounter < 100) {
			viewCounter = 100;
		}
		//------ Screen Event Counter - End --------------------------------------
	}

	/** Called when leaving the activity */
	@Override
	public void onPause() {
		super.onPause();

		// Pending tasks are removed first so neither runs after the screen is left; finish then
		// ensures the activity is rebuilt rather than resumed.
		handler.removeCallbacks(refreshTask);
		delayedHandler.removeCallbacks(startTask);
		// The tilt listener registered itself in its constructor.
		if (tiltListener.sensorManager != null) {
			tiltListener.sensorManager.unregisterListener(tiltListener);
		}
		finish();
		return ;
	}

	/** Called when leaving the activity */
	@Override
	public void onStop() {
		super.onStop();

		// Only the refresh task is cancelled here; onPause, which runs before onStop, has already
		// cancelled both.
		handler.removeCallbacks(refreshTask);
		finish();
		return ;
	}

	@Override
	public void onDestroy(){
		// Cancelled before the superclass teardown so a queued refresh cannot run against a
		// destroyed activity.
		handler.removeCallbacks(refreshTask);
		super.onDestroy();
		return ;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No items are inflated, so the menu stays empty.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		item.getItemId();

		return true;
	}
}
