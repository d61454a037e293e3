package app.ui.listeners2;

import androidx.appcompat.widget.SearchView;

import app.adapters.TimeZoneAdapter;

/**
 * Holds the fragment and its TimeZoneAdapter; no callback bodies are declared in this class.
 */
public class SearchQueryListener2 implements SearchView.m {
    public final SmartToolsFragment screen;
    public final TimeZoneAdapter adapter;

    public SearchQueryListener2(final SmartToolsFragment screen, final TimeZoneAdapter adapter) {
        this.screen = screen;
        this.adapter = adapter;
    }

}
