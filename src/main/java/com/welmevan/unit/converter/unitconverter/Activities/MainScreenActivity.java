/*
 * Hosts the app's tabbed home: PagesAdapter fills a ViewPager with six pages, and a TabLayout is
 * bound to it alongside an options menu with settings, upgrade and a favourite star. The pager and
 * menu are kept in static fields so pages can reach them. Both a page change and menu creation
 * refresh the star. The back key goes first to the smart tools page when it is showing, then to
 * any visible converter page, and only then to the activity's default handling.
 */
package com.welmevan.unit.converter.unitconverter.Activities;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.tabs.TabLayout;
import com.welmevan.unit.converter.calculator.R;

import app.ui.listeners2.AdvancedCalculatorFragment;
import app.ui.listeners2.FavoritesFragment;
import app.ui.listeners2.FinanceToolsFragment;
import app.ui.listeners2.MathToolsFragment;
import app.ui.listeners2.HealthToolsFragment;
import app.ui.listeners2.SmartToolsFragment;

/**
 * The hub every screen returns to: tabs over the home converter, the smart, math, finance and
 * health tools, and the favourites.
 */
public class MainScreenActivity extends AppCompatActivity implements SmartToolsFragment.BackHandler,
        FinanceToolsFragment.CalcHost, MathToolsFragment.MathToolsHost, HealthToolsFragment.HealthToolsHost {
    /** The options menu, for the pages that change its items. */
    public static Menu menu;
    /** The tab pager, for the pages that ask which page they are shown on. */
    public static ViewPager pager;

    /**
     * Tab titles in page order. Its length is the page count, so the cases 0 to 5 in getItem must
     * stay in step with it.
     */
    private static final int[] PAGE_TITLES = {R.string.tab_home, R.string.smarttools, R.string.tab_math,
            R.string.tab_finance, R.string.tab_health, R.string.tab_favourites};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);
        pager = findViewById(R.id.viewpager);
        // The adapter creates each page only when the pager first asks getItem for it, so a page's
        // fragment exists only after it has been shown or preloaded.
        pager.setAdapter(new PagesAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Binding after the adapter is set lets the tab layout take its tabs and labels from
        // getPageTitle.
        tabLayout.setupWithViewPager(pager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change resets the star, because the converter page that had shown it
                // may no longer be on screen.
                updateFavouriteStar();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /** The smart tools page once it has started, so the back key can close its open tool first. */
    private SmartToolsFragment smartToolsFragment;

    @Override
    public void attachFragment(SmartToolsFragment fragment) {
        // Kept so onBackPressed can ask this page to close an open tool; it stays null until that
        // page starts.
        smartToolsFragment = fragment;
    }

    /** The math tools page hands itself over when it starts; its tiles need nothing back. */
    @Override
    public void attachFragment(MathToolsFragment fragment) {
    }

    /** The health tools page hands itself over when it starts; its tiles need nothing back. */
    @Override
    public void attachFragment(HealthToolsFragment fragment) {
    }

    @Override
    public void onBackPressed() {
        // Position 1 is the smart tools tab. A true result means that page consumed the key, for
        // example by closing an open tool, so the activity stays open.
        if (pager.getCurrentItem() == 1 && smartToolsFragment != null && smartToolsFragment.handleBackPress()) {
            return;
        }
        // Next, each visible converter page may close its own screen; the first one that reports
        // doing so ends the search.
        for (FavoritesFragment page : converterPages()) {
            if (page.isVisible() && page.closeScreen()) {
                return;
            }
        }
        // Nothing consumed the key, so the default back behaviour runs.
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Stored before the refresh below, because updateFavouriteStar returns early while the
        // static menu is still null.
        MainScreenActivity.menu = menu;
        updateFavouriteStar();
        return true;
    }

    /** The star shows only over a converter page's open conversion. */
    private void updateFavouriteStar() {
        // Page changes can arrive before the options menu exists, and then there is no star to
        // touch.
        if (menu == null) {
            return;
        }
        // The star is hidden first; each converter page then gets the chance to show it again.
        menu.findItem(R.id.action_favorite).setVisible(false);
        for (FavoritesFragment page : converterPages()) {
            page.updateFavouriteIcon();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_favorite) {
            // Every visible converter page toggles, which in practice is the home or favourites
            // page the user is looking at.
            for (FavoritesFragment page : converterPages()) {
                if (page.isVisible()) {
                    page.toggleFavourite();
                }
            }
            return true;
        }
        if (item.getItemId() == R.id.action_upgrade) {
            startActivity(new Intent(this, Upgrade_to_pro.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The converter pages (home and favourites) made so far. */
    private List<FavoritesFragment> converterPages() {
        List<FavoritesFragment> pages = new ArrayList<FavoritesFragment>();
        // A fresh list is built on each call and holds only fragments the manager currently has.
        // Pages not yet created are absent, so the list can be empty.
        for (android.app.Fragment page : getFragmentManager().getFragments()) {
            if (page instanceof FavoritesFragment) {
                pages.add((FavoritesFragment) page);
            }
        }
        return pages;
    }

    /** One fragment per tab. */
    private class PagesAdapter extends FragmentPagerAdapter {
        PagesAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new AdvancedCalculatorFragment();
                case 1:
                    return new SmartToolsFragment();
                case 2:
                    return new MathToolsFragment();
                case 3:
                    return new FinanceToolsFragment();
                case 4:
                    return new HealthToolsFragment();
                case 5:
                    return new FavoritesFragment();
                default:
                    // Unreachable while getCount returns six, but it keeps the method from
                    // returning null.
                    return new Fragment();
            }
        }

        @Override
        public int getCount() {
            return PAGE_TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(PAGE_TITLES[position]);
        }
    }
}
