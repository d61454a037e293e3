/*
 * Handles key events for a dialog tied to the smart tools fragment, where only the Back key has an
 * effect. If the compass layout is visible, Back first restores the normal tools screen: status
 * bar colour, both sensor listeners, action bar and view visibility. Whether or not the compass
 * was showing, the dialog is then dismissed.
 */
package app.ui.listeners2;

import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.welmevan.unit.converter.calculator.R;

import app.compass.CompassSensorListener;
import app.util.AppUtils;

public class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final SmartToolsFragment target;

    public DialogBackKeyListener(SmartToolsFragment target) {
        this.target = target;
    }

    public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Leave the compass view and restore the tools screen
            if (target.compassLayout.getVisibility() == View.VISIBLE) {
                // The status bar colour is only applied on Lollipop and above, where a window
                // status bar colour can be set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = target.getActivity().getWindow();
                    AppUtils.setStatusBarColor(target, R.color.statusbar, window);
                }
                CompassSensorListener compassSensor = target.compassSensor;
                // Both sensor listeners are unregistered, so no compass readings arrive while the
                // compass view is hidden.
                compassSensor.sensorManager.unregisterListener(compassSensor);
                target.sensorManager.unregisterListener(target.compassListener);
                ((AppCompatActivity) target.getActivity()).getSupportActionBar().show();
                ActionBar actionBar = ((AppCompatActivity) target.getActivity()).getSupportActionBar();
                AppUtils.setActionBarTitle(target, R.string.smarttools, actionBar);
                // Hiding the compass and showing the buttons and tabs must follow the listener
                // removal so the plain tools screen returns with no sensor work running.
                target.compassLayout.setVisibility(View.GONE);
                target.buttonsLayout.setVisibility(View.VISIBLE);
                target.tabLayout.setVisibility(View.VISIBLE);
            }

            d.dismiss();
        }

        // True is returned for every key, not only Back, so each key event is treated as consumed
        // and the dialog gets no default key handling.
        return true;
    }
}
