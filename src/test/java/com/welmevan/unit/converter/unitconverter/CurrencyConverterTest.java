/*
 * Tests of the currency converter against a local HTTP server from RatesServer that serves a JSON
 * file on the port named in R.string.rates_url. A refresh downloads the quotes on a background
 * thread and stores them through dbHelper, and the conversion reads the stored rates. waitFor
 * keeps the main looper running while that happens. The server is shared state, started per test
 * and stopped in stopServer. Other tests cover a failed download, which keeps the seeded rows and
 * the number-format preferences, and the searchable currency picker.
 */
package com.welmevan.unit.converter.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.Currency_Converter;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.BindException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import ratesserver.RatesServer;

@RunWith(RobolectricTestRunner.class)
public class CurrencyConverterTest {

    /**
     * Null until startServer succeeds; stopServer stops it with no delay so the port is free for
     * the next test.
     */
    private HttpServer server;
    /**
     * A copy of the fixture, rewritten between refreshes; each new content is expected to come
     * back from the next request.
     */
    private File rates;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts the replacement server on the port of R.string.rates_url, serving the given file. */
    private void startServer(File ratesFile) throws Exception {
        // Fails early if the app's URL does not point at RatesServer.PORT, since the app would
        // then never reach this server.
        assertTrue(RuntimeEnvironment.getApplication().getString(R.string.rates_url).contains(":" + RatesServer.PORT + "/"));
        // Another build on this machine may be running this test: wait for the port.
        for (int i = 0; server == null; i++) {
            try {
                server = RatesServer.start(ratesFile, RatesServer.PORT);
            } catch (BindException e) {
                // Retries every 100 ms and gives up at i = 301, so about 30 s of waiting before
                // the BindException is rethrown.
                if (i > 300) throw e;
                Thread.sleep(100);
            }
        }
    }

    /**
     * Polls the condition, idling the main looper each round so results posted from background
     * threads are applied; it returns quietly at the deadline, so callers assert afterwards.
     */
    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String storedRate(Currency_Converter activity, String code) {
        // The stored rate is compared as text, so "0.92" must match exactly, not just numerically.
        return activity.dbHelper.findConversionByCurrency(code).text;
    }

    private static void refreshAndWait(Currency_Converter activity, String code, String rate) throws Exception {
        // Presses refresh, then waits up to 10 s for the stored value to change to the expected
        // rate.
        activity.findViewById(R.id.currency_refresh).performClick();
        waitFor(() -> rate.equals(storedRate(activity, code)), 10000);
        assertEquals(rate, storedRate(activity, code));
    }

    @Test
    public void convertsAfterARefreshAndANewRefreshChangesTheConversion() throws Exception {
        rates = File.createTempFile("rates", ".json");
        // Copying lets the test overwrite the rates without touching the fixture.
        Files.copy(new File("stubs/ratesserver/rates.json").toPath(), rates.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        startServer(rates);
        // As the user opens it: the currency tile of the home page's category grid.
        MainScreenActivity main = Robolectric.setupActivity(MainScreenActivity.class);
        main.findViewById(R.id.currency_tile).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Currency_Converter.class.getName(), intent.getComponent().getClassName());
        Currency_Converter activity = Robolectric.buildActivity(Currency_Converter.class, intent).setup().get();
        // A fresh screen converts USD to EUR by default.
        assertEquals("USD", activity.fromText.getText().toString());
        assertEquals("EUR", activity.toText.getText().toString());

        activity.amountInput.setText("100");
        // Before any refresh there are no rates, so a message replaces the result.
        assertEquals(activity.getString(R.string.currency_no_rates), activity.resultText.getText().toString());

        refreshAndWait(activity, "EUR", "0.92");
        // The amount is typed again because the result is only recomputed when the amount changes:
        // 100 × 0.92 = "92.0 EUR".
        activity.amountInput.setText("100");
        assertEquals("92.0 EUR", activity.resultText.getText().toString());

        // New quotes keyed by pair name; USDEUR 0.5 gives 100 × 0.5 = "50.0 EUR".
        Files.writeString(rates.toPath(), "{\"quotes\":{\"USDUSD\":1,\"USDEUR\":0.5,\"USDGBP\":0.25}}");
        refreshAndWait(activity, "EUR", "0.5");
        activity.amountInput.setText("100");
        assertEquals("50.0 EUR", activity.resultText.getText().toString());
        // A reply with one pair stores it too.
        Files.writeString(rates.toPath(), "{\"quotes\":{\"USDEUR\":0.25}}");
        refreshAndWait(activity, "EUR", "0.25");
        rates.delete();
    }

    @Test
    public void failedDownloadKeepsTheStoredRates() throws Exception {
        // A missing file makes the refresh request fail.
        startServer(new File("no-such-rates.json"));
        Currency_Converter activity = Robolectric.setupActivity(Currency_Converter.class);
        android.database.sqlite.SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        // Rows are seeded straight into usdconversions so there are known rates for the failed
        // refresh to keep: 10 × 0.8 = "8.0 EUR".
        db.execSQL("insert into usdconversions(fromcurrency, tocurrency, value) values ('USD', ?, ?)", new Object[]{"USD", "1"});
        db.execSQL("insert into usdconversions(fromcurrency, tocurrency, value) values ('USD', ?, ?)", new Object[]{"EUR", "0.8"});
        db.close();

        activity.findViewById(R.id.currency_refresh).performClick();
        // A condition that is never true simply runs the looper for 1.5 s so the failed refresh
        // can finish.
        waitFor(() -> false, 1500);
        activity.amountInput.setText("10");
        assertEquals("8.0 EUR", activity.resultText.getText().toString());
        // commit writes synchronously, so the next conversion already uses two decimals: "8.00
        // EUR".
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("numberformat", "general_Decimal_Box").putInt("numberofdecimals", 2).commit();
        activity.amountInput.setText("10");
        assertEquals("8.00 EUR", activity.resultText.getText().toString());
    }

    @Test
    public void searchesTheListAndPicksTheCurrency() throws Exception {
        // The default currency must be stored before the activity is created, since that is when
        // fromCurrency is set.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("default_currency", "GBP").commit();
        Currency_Converter activity = Robolectric.setupActivity(Currency_Converter.class);
        assertEquals("GBP", activity.fromCurrency);
        // The full list holds 155 currencies.
        assertEquals(155, activity.adapter.getCount());

        activity.toText.performClick();
        assertEquals(View.VISIBLE, activity.pickerLayout.getVisibility());
        activity.searchView.setQuery("yen", false);
        // Filtering runs asynchronously, so the test waits until the one match, JPY, is listed.
        waitFor(() -> activity.adapter.getCount() == 1, 5000);
        assertEquals("JPY", activity.adapter.getItem(0).title);

        // Position 0 is the first filtered row; picking it sets the target currency and hides the
        // picker.
        activity.currencyListView.performItemClick(null, 0, 0);
        assertEquals("JPY", activity.toText.getText().toString());
        assertEquals(View.GONE, activity.pickerLayout.getVisibility());
        // Clearing the search lists every currency once.
        activity.searchView.setQuery("", false);
        // Waits for the filter to finish, then checks the full count, so no currency is listed
        // twice.
        waitFor(() -> activity.adapter.getCount() != 1, 5000);
        assertEquals(155, activity.adapter.getCount());
    }
}
