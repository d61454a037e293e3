/*
 * Links a SmartToolsFragment to the compass rotation-listener type. The final field is its only
 * state and is set once in the constructor.
 */
package app.ui.listeners2;

import app.compass.CompassSensorListener;

/**
 * Holds the fragment reference; it declares no rotation callback of its own here.
 */
public class CompassFragmentBinder implements CompassSensorListener.CompassRotationListener {

    public final SmartToolsFragment fragment;

    public CompassFragmentBinder(SmartToolsFragment fragment) {
        this.fragment = fragment;
    }
}
