// Stand-in for AndroidX AppCompat's AppCompatActivity (not served by the registries here): a plain
// platform Activity whose support action bar wraps the platform action bar of the window's theme.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Accepts any theme; real AppCompat requires a Theme.AppCompat descendant.
 */
public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    public ActionBar getSupportActionBar() {
        if (supportActionBar == null && getActionBar() != null) {
            supportActionBar = new ActionBar(getActionBar());
        }
        return supportActionBar;
    }
}
