package app.health.listeners;

import com.welmevan.unit.converter.unitconverter.HealthTools.Health_Calculations_Activity;

/**
 * Recomputes the water goal when the water unit label changes (fl oz or ml).
 */
public class WaterGoalTextWatcher extends WeightTextWatcher {

    public WaterGoalTextWatcher(Health_Calculations_Activity activity) {
        super(activity);
    }
}
