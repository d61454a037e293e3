/*
 * Wraps one boolean in a private preferences file. isPremium reads is_premium and defaults to
 * false, and setPremium writes it.
 */
package premium;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps whether the user has bought Pro. It starts unpaid; only a purchase result sets it.
 */
public class PremiumManager {
    private static final String PREFS_NAME = "premium_prefs";
    private static final String KEY_PREMIUM = "is_premium";

    public final SharedPreferences preferences;

    public PremiumManager(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isPremium() {
        return preferences.getBoolean(KEY_PREMIUM, false);
    }

    public void setPremium(boolean premium) {
        // apply updates the in-memory value at once and writes to disk in the background, so an
        // isPremium call right after already sees the new value.
        preferences.edit().putBoolean(KEY_PREMIUM, premium).apply();
    }
}
