package app.health.listeners;

import com.welmevan.unit.converter.unitconverter.HealthTools.Health_Calculations_Activity;

/**
 * Recomputes the water goal when the weight unit label changes (kg or lb).
 */
public class WeightToggleTextWatcher extends WeightTextWatcher {

    public WeightToggleTextWatcher(Health_Calculations_Activity activity) {
        super(activity);
    }
}
