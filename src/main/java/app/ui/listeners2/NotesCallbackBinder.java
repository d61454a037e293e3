package app.ui.listeners2;

import app.compass.CompassSensorListener;

/**
 * Holds the fragment reference; it declares no rotation callback of its own here.
 */
public class NotesCallbackBinder implements CompassSensorListener.CompassRotationListener {

    public final SmartToolsFragment notesFragment;

    public NotesCallbackBinder(SmartToolsFragment notesFragment) {
        this.notesFragment = notesFragment;
    }
}
