/*
 * Activity that converts a typed amount between two currencies using rates stored through
 * CurrencyDatabaseHelper. onCreate wires the views: the From and To labels open the picker and set
 * pickingFrom, a tap in the list stores the code for that side and reconverts, and each edit of
 * the amount reconverts. convert reads both stored rates and scales the amount by them.
 * RefreshRatesListener builds a Retrofit client for the rates URL and hands the reply to
 * RatesResponseCallback on the UI thread.
 */
package com.welmevan.unit.converter.unitconverter.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welmevan.unit.converter.calculator.R;

import app.adapters.CurrencyAdapter;
import app.compass.RemoteApi;
import app.math.ConversionMath;
import app.model.records.TextRecord;
import app.ui.listeners.CurrencySearchListener;
import app.ui.listeners.RatesResponseCallback;
import app.util.AppUtils;
import currency.database.CurrencyDatabaseHelper;
import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Currency converter: converts the typed amount from one picked currency to another through the
 * USD rates in usdconversions, lists and searches the currencies, and refreshes the rates from the
 * rates server (R.string.rates_url).
 */
public class Currency_Converter extends AppCompatActivity {

    /**
     * Supplies both the currency rows for the adapter and the stored rate per currency that
     * convert reads.
     */
    public CurrencyDatabaseHelper dbHelper;
    public CurrencyAdapter adapter;
    public SearchView searchView;
    /** The last downloaded "quotes" text, flattened by RatesResponseCallback. */
    public String quotes;

    public EditText amountInput;
    public TextView fromText, toText, resultText;
    public View pickerLayout;
    public ListView currencyListView;
    /**
     * Only toCurrency has an initializer; fromCurrency stays null until onCreate reads it from
     * preferences, before any listener is set.
     */
    public String fromCurrency, toCurrency = "EUR";
    /** Which side a tap on the list sets: true for "from", false for "to". */
    public boolean pickingFrom;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.currency_converter);
        setTitle(R.string.currency_converter);

        // The same default preferences drive the number format that convert applies through
        // AppUtils.formatNumber.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // " " marks an unset default currency, which Settings shows as USD.
        fromCurrency = preferences.getString("default_currency", " ");
        if (fromCurrency.equals(" ")) {
            fromCurrency = "USD";
        }

        dbHelper = new CurrencyDatabaseHelper(this);
        amountInput = (EditText) findViewById(R.id.currency_amount);
        fromText = (TextView) findViewById(R.id.currency_from);
        toText = (TextView) findViewById(R.id.currency_to);
        resultText = (TextView) findViewById(R.id.currency_result);
        pickerLayout = findViewById(R.id.currency_picker_layout);
        searchView = (SearchView) findViewById(R.id.currency_search);
        currencyListView = (ListView) findViewById(R.id.currency_list);
        // Both labels show the starting codes, but no conversion runs until the amount changes or
        // a currency is picked.
        fromText.setText(fromCurrency);
        toText.setText(toCurrency);

        adapter = new CurrencyAdapter(this, dbHelper.getAllCurrencies());
        currencyListView.setAdapter(adapter);
        searchView.setOnQueryTextListener(new CurrencySearchListener(this));

        fromText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the picker shows, so the list tap below knows which side
                // to fill.
                pickingFrom = true;
                pickerLayout.setVisibility(View.VISIBLE);
            }
        });
        toText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingFrom = false;
                pickerLayout.setVisibility(View.VISIBLE);
            }
        });
        // The adapter's rows are the filtered list, so the position is looked up in the adapter.
        currencyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // title holds the code that both the rate lookup and the labels use.
                String code = adapter.getItem(position).title;
                if (pickingFrom) {
                    fromCurrency = code;
                    fromText.setText(code);
                } else {
                    toCurrency = code;
                    toText.setText(code);
                }
                // The picker is hidden and the result recomputed whichever side changed, so the
                // result always matches the pair now shown.
                pickerLayout.setVisibility(View.GONE);
                convert();
            }
        });
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke reconverts, including deletion down to an empty field, which
                // clears the result.
                convert();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.currency_refresh).setOnClickListener(new RefreshRatesListener(this));
    }

    /**
     * Shows amount / rate(from) * rate(to) with the USD rates stored last, or a hint to refresh
     * when either currency has no stored rate yet.
     */
    public void convert() {
        String amount = amountInput.getText().toString();
        // Empty text or a lone "." clears the result here, so neither reaches the parse below.
        if (amount.isEmpty() || amount.equals(".")) {
            resultText.setText("");
            return;
        }
        // A null record or a rate text that is not a number ends in the catch below, which shows
        // the refresh hint.
        TextRecord rateFrom = dbHelper.findConversionByCurrency(fromCurrency);
        TextRecord rateTo = dbHelper.findConversionByCurrency(toCurrency);
        try {
            // Arguments go as from rate, to rate, amount; with rates of 1 for USD and 0.9 for EUR,
            // 100 USD becomes 100 / 1 × 0.9 = 90 EUR.
            double result = new ConversionMath().scaleByRatio(Double.parseDouble(rateFrom.text),
                    Double.parseDouble(rateTo.text), Double.parseDouble(amount));
            // The number follows the saved Decimal or plain setting and is followed by a space and
            // the target code.
            resultText.setText(AppUtils.formatNumber(preferences, result) + " " + toCurrency);
        } catch (NullPointerException | NumberFormatException e) {
            resultText.setText(R.string.currency_no_rates);
        }
    }

    /**
     * Refresh button: asks the rates server for the USD quotes; RatesResponseCallback stores them.
     * A failed download leaves the stored rates as they are.
     */
    public static class RefreshRatesListener implements View.OnClickListener {

        /**
         * Holds the activity, which supplies the URL resource, the UI thread for callbacks and the
         * context handed on through this listener.
         */
        public final Currency_Converter converter;

        public RefreshRatesListener(Currency_Converter converter) {
            this.converter = converter;
        }

        @Override
        public void onClick(View v) {
            String url = converter.getString(R.string.rates_url);
            RemoteApi api = new Retrofit.Builder()
                    .baseUrl(HttpUrl.get(url).resolve("/"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    // The reply is stored on the main thread, as Retrofit does on a device, so it
                    // never meets a conversion reading the same database.
                    .callbackExecutor(converter::runOnUiThread)
                    .build()
                    .create(RemoteApi.class);
            // A new client is built on every tap and enqueue sends the request off the main
            // thread, so repeated taps each start their own request.
            api.fetch(url).enqueue(new RatesResponseCallback(this));
        }
    }
}
