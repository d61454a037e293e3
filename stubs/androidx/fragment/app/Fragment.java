// Stand-in for AndroidX's Fragment: the platform's android.app.Fragment, so the platform drives its
// lifecycle.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
