/*
 * A dialog button handler that leaves the compass view of SmartToolsFragment. It restores the
 * status bar colour and the action bar, removes both sensor registrations, and swaps the compass
 * layout for the buttons and the tabs. Everything is read from the fragment at click time. The
 * fragment must therefore still be attached to an AppCompatActivity with a support action bar.
 */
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

    public final SmartToolsFragment fragment;

    public  CompassExitListener (SmartToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only acts while the compass layout is visible; otherwise the click does nothing.
        if (fragment.compassLayout.getVisibility() == View.VISIBLE) {
            // The status bar colour is only applied on API 21 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = fragment.getActivity().getWindow();
                AppUtils.setStatusBarColor( fragment,
                        R.color.statusbar, window);

            }
            CompassSensorListener sensorListener = fragment.compassSensor;
            // Compass sensor updates are stopped before the compass layout is hidden.
            sensorListener.sensorManager.unregisterListener(sensorListener);
            // The fragment's own compassListener is registered separately on its sensorManager.
            // Each listener is removed from the manager it was registered with.
            fragment.sensorManager.unregisterListener(fragment.compassListener);
            ((AppCompatActivity) fragment.getActivity()).getSupportActionBar().show();
            // The action bar is shown before its title is reset to the smarttools string.
            AppUtils.setActionBarTitle(fragment,
                    R.string.smarttools, ((AppCompatActivity) fragment.getActivity()).getSupportActionBar());
            // Switches back from the compass view to the buttons layout.
            fragment.compassLayout.setVisibility(View.GONE);
            fragment.buttonsLayout.setVisibility(View.VISIBLE);
            fragment.tabLayout.setVisibility(View.VISIBLE);
        }
    }

}
