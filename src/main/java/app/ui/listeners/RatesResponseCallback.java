/*
 * Receives the rates reply as a string and takes the quotes object out of its JSON. Each rate is
 * stored as a row of the usdconversions table in the owner's converter database. The quotes text
 * is kept on the converter as a flattened string and then split into name and value pairs.
 * Unsuccessful replies, empty bodies, JSON errors and network failures insert no rows.
 */
package app.ui.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welmevan.unit.converter.unitconverter.Activities.Currency_Converter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RatesResponseCallback implements Callback<String> {

    public final Currency_Converter.RefreshRatesListener owner;

    public RatesResponseCallback(Currency_Converter.RefreshRatesListener refreshRatesListener) {
        this.owner = refreshRatesListener;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                final String jsonData = response.body();
                try {
                    final JSONObject obj;
                    obj = new JSONObject(jsonData);
                    // getString returns the quotes object as JSON text, for example
                    // {"USDEUR":0.9,"USDGBP":0.8}.
                    owner.converter.quotes = obj.getString("quotes");
                    // Stripping the braces and double quotes turns the example into
                    // USDEUR:0.9,USDGBP:0.8. The loop then splits that on commas and colons.
                    owner.converter.quotes = owner.converter.quotes.replace("{", "");
                    owner.converter.quotes = owner.converter.quotes.replace("}", "");
                    owner.converter.quotes = owner.converter.quotes.replace("\"", "");
                    // Any pair is stored, a single one (no comma) too.
                    if (owner.converter.quotes.contains(":")) {
                        for (final String entry : owner.converter.quotes.split(",")) {
                            if (entry.contains(":")) {
                                final String[] split = entry.split(":");
                                // An entry with nothing after its colon splits into one part and
                                // is skipped.
                                if (split.length >= 2) {
                                    final SQLiteOpenHelper dbHelper = owner.converter.dbHelper;
                                    // Drops the three-letter source currency prefix of the key
                                    final String name = split[0].substring(3);
                                    // The value is kept as the text after the colon, for example
                                    // 0.9 for USDEUR:0.9, stored against tocurrency EUR.
                                    final String value = split[1];
                                    // The database is opened and closed once per entry. Each rate
                                    // is added with insert, so this code never updates an existing
                                    // row.
                                    final SQLiteDatabase db = dbHelper.getWritableDatabase();
                                    final ContentValues initialValues = new ContentValues();
                                    initialValues.put("fromcurrency", "USD");
                                    initialValues.put("tocurrency", name);
                                    initialValues.put("value", value);
                                    db.insert("usdconversions", null, initialValues);
                                    db.close();
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // The JSON is parsed before any insert, so a malformed body or a missing
                    // quotes key leaves the table as it was.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {

    }

}
