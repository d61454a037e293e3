// Stand-in for AndroidX's FragmentActivity: the platform Activity, whose platform FragmentManager
// hosts the Fragment stand-ins.
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;

public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
