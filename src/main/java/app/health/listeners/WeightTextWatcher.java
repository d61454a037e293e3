/*
 * Text watcher that calls the activity's calculateWaterIntake after every edit of the text it is
 * attached to. The before-change and on-change callbacks do nothing.
 */
package app.health.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmevan.unit.converter.unitconverter.HealthTools.Health_Calculations_Activity;

/**
 * Recomputes the water goal as the weight is typed or a unit label (kg/lb, fl oz/ml) changes.
 * The water mode has no calculate button.
 * calculateWaterIntake writes only the water goal field, so this cannot loop.
 */
public class WeightTextWatcher implements TextWatcher {

    public final Health_Calculations_Activity activity;

    public WeightTextWatcher(Health_Calculations_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once per edit, including each typed or deleted character and any programmatic
        // setText on the watched text.
        activity.calculateWaterIntake();
    }
}
