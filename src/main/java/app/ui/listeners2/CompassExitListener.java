package app.ui.listeners2;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.welmevan.unit.converter.calculator.R;

import app.compass.CompassSensorListener;
import app.util.AppUtils;

public class CompassExitListener implements  DialogInterface.OnClickListener {

    public final SmartToolsFragment activity;

    public  CompassExitListener (SmartToolsFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only acts while the compass layout is visible; otherwise the click does nothing.
        if (activity.compassLayout.getVisibility() == View.VISIBLE) {
            // The status bar colour is only applied on API 21 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getActivity().getWindow();
                AppUtils.setStatusBarColor( activity,
                        R.color.statusbar, window);

            }
            CompassSensorListener sensorListener = activity.compassSensor;
            // Compass sensor updates are stopped before the compass layout is hidden.
            sensorListener.sensorManager.unregisterListener(sensorListener);
            activity.sensorManager.unregisterListener(activity.compassListener);
            ((AppCompatActivity) activity.getActivity()).getSupportActionBar().show();
            AppUtils.setActionBarTitle(activity,
                    R.string.smarttools, ((AppCompatActivity) activity.getActivity()).getSupportActionBar());
            // Switches back from the compass view to the buttons layout.
            activity.compassLayout.setVisibility(View.GONE);
            activity.buttonsLayout.setVisibility(View.VISIBLE);
            activity.tabLayout.setVisibility(View.VISIBLE);
        }
    }

}
