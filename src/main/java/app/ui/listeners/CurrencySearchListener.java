/*
 * Filters the currency converter's list as the user types into its search view, running a new
 * CurrencyFilter from the activity's adapter on each text change.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import com.welmevan.unit.converter.unitconverter.Activities.Currency_Converter;

public class CurrencySearchListener implements SearchView.OnQueryTextListener {

    public final Currency_Converter activity;

    public CurrencySearchListener(Currency_Converter currency_converter) {
        this.activity = currency_converter;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the search view's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {

        // Empty text resets the filter with an empty query and also hides the soft keyboard. Any
        // exception in either branch is only logged.
        if (s.length() == 0) {
            try {
                activity.adapter.new CurrencyFilter().filter("");
                InputMethodManager in = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(activity.searchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                Log.e("ExceptionOne", e.toString());
            }
        } else {
            try {
                activity.adapter.new CurrencyFilter().filter(s);
            } catch (Exception e) {
                Log.e("ExceptionTwo", e.toString());
            }
        }
        return false;
    }
}
