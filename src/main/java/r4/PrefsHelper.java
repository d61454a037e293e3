/*
 * Opens the shared_pref_utils preferences and creates one editor when constructed. Writes through
 * that editor are stored only after apply or commit is called on it.
 */
package r4;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences ("shared_pref_utils") with an editor ready for writes.
 */
public class PrefsHelper {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PrefsHelper(Context context) {
        preferences = context.getSharedPreferences("shared_pref_utils", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
