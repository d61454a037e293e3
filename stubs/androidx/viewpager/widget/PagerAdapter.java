// Stand-in for AndroidX's PagerAdapter: the pages a ViewPager stand-in shows one at a time.
package androidx.viewpager.widget;

import android.view.ViewGroup;

/**
 * Pages come via showPage, not PagerAdapter's instantiateItem.
 */
public abstract class PagerAdapter {
    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Puts the page at position into the container, in place of the one shown before. */
    public abstract void showPage(ViewGroup container, int position);
}
