// Stand-in for AndroidX's FragmentPagerAdapter: each page is a fragment added once to the pager and
// then shown or hidden, so a page keeps its state while another is shown.
package androidx.fragment.app;

import android.app.FragmentManager;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public void showPage(ViewGroup container, int position) {
        android.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < getCount(); i++) {
            android.app.Fragment page = fragmentManager.findFragmentByTag(tag(container, i));
            if (i == position && page == null) {
                transaction.add(container.getId(), getItem(i), tag(container, i));
            } else if (i == position) {
                transaction.show(page);
            } else if (page != null) {
                // Hides the page and keeps its view, while FragmentPagerAdapter detaches pages
                // that leave the offscreen limit, destroying their views.
                transaction.hide(page);
            }
        }
        transaction.commitNow();
    }

    private static String tag(ViewGroup container, int position) {
        return "android:switcher:" + container.getId() + ":" + position;
    }
}
