/*
 * Exercises the settings screen opened from the main screen's menu and follows each choice to
 * where it takes effect. Number format and decimal places reach the currency converter's output,
 * the default currency reaches the converter's from field, and a language reaches the resources'
 * locale after the main screen restarts. Choices are read back from the default preferences under
 * the keys the settings screen writes. Restarts are seen as the next activity the settings screen
 * started. One test runs under a French device configuration to check that an explicit choice
 * overrides the device language.
 */
package com.welmevan.unit.converter.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.Currency_Converter;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;
import com.welmevan.unit.converter.unitconverter.Activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Same default preference store the settings screen and the converter read, so assertions on
     * it see what the UI wrote.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** Opens Settings as the user does: the main screen's options menu. */
    private static SettingsActivity openSettings() {
        // setupActivity runs the main screen through create, start and resume, so its options menu
        // exists before a menu item is clicked.
        MainScreenActivity main = Robolectric.setupActivity(MainScreenActivity.class);
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // The settings screen is built from the exact Intent the menu produced, so any extras the
        // main screen adds reach it.
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /**
     * Class name of the next activity the given one started; getNextStartedActivity takes it off
     * the queue, so each call sees the next start in order.
     */
    private static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void decimalPlacesAndDecimalFormatReachTheConverter() {
        SettingsActivity settings = openSettings();
        // On a fresh install the label reads 10 places and the scientific box is checked.
        assertEquals("Decimal places 10", settings.decimalPlacesText.getText().toString());
        assertTrue(settings.scientificDecimalBox.isChecked());

        settings.generalDecimalBox.performClick();
        assertEquals("Decimal", settings.numberFormatText.getText().toString());
        // The stored value is the box's key string, not the label shown; the blank-space default
        // makes a missing key fail.
        assertEquals("general_Decimal_Box", prefs.getString("numberformat", " "));
        // setProgress fires the seek bar listener, which updates the label and stores the count.
        settings.decimalSeekBar.setProgress(2);
        assertEquals("Decimal places 2", settings.decimalDigitsText.getText().toString());
        assertEquals(2, prefs.getInt("numberofdecimals", 0));

        Currency_Converter converter = Robolectric.setupActivity(Currency_Converter.class);
        // Two rates go into the converter's table: USD to itself at 1 and USD to EUR at 0.333333.
        converter.dbHelper.getWritableDatabase().execSQL("insert into usdconversions(fromcurrency, tocurrency, value)"
                + " values (?, ?, ?), (?, ?, ?)", new Object[]{"USD", "USD", "1", "USD", "EUR", "0.333333"});
        // With general format and 2 places, 1 × 0.333333 shows as 0.33 EUR.
        converter.amountInput.setText("1");
        assertEquals("0.33 EUR", converter.resultText.getText().toString());

        // The two format boxes act as a pair: checking scientific stores its key and unchecks
        // general.
        settings.scientificDecimalBox.performClick();
        assertEquals("scientific_Decimal_Box", prefs.getString("numberformat", " "));
        assertTrue(!settings.generalDecimalBox.isChecked());
    }

    @Test
    public void defaultCurrencyIsPickedFromTheListAndTheConverterStartsFromIt() {
        SettingsActivity settings = openSettings();
        assertEquals("USD", settings.defaultCurrencyText.getText().toString());
        // Opening the picker swaps the screen: the main settings layout is hidden and the currency
        // list takes its place.
        settings.defaultCurrencyLayoutButton.performClick();
        assertEquals(View.GONE, settings.mainLayout.getVisibility());
        assertEquals(View.VISIBLE, settings.defaultCurrencyLayout.getVisibility());

        // Finds the list position of EUR by scanning the items' titles; the loop runs past the
        // list's end and throws if EUR is missing.
        int euro = 0;
        while (!settings.currencyItems.get(euro).title.equals("EUR")) euro++;
        settings.currencyListView.performItemClick(null, euro, 0);
        // Picking a currency shows its full name in a toast, stores its code and restarts the main
        // screen.
        assertEquals("Euro set as default currency", ShadowToast.getTextOfLatestToast());
        assertEquals("EUR", prefs.getString("default_currency", " "));
        assertEquals(MainScreenActivity.class.getName(), started(settings));
        // A converter opened afterwards starts from the stored default instead of USD.
        assertEquals("EUR", Robolectric.setupActivity(Currency_Converter.class).fromText.getText().toString());
    }

    @Test
    public void sectionTogglesAndTheNotificationSwitchState() {
        // The switch state is seeded before the screen opens, since the screen reads it on
        // creation.
        prefs.edit().putBoolean("notificationswitch", true).commit();
        SettingsActivity settings = openSettings();
        assertTrue(settings.notificationSwitch.isChecked());

        // Each pair is a header that is clicked and the section it shows and hides; all three
        // sections start hidden.
        View[][] toggles = {{settings.languageChangeLayout, settings.languagesLayout},
                {settings.setDecimalLayout, settings.setDecimalContainer},
                {settings.numberFormatLayout, settings.numberFormatTypesLayout}};
        for (View[] toggle : toggles) {
            assertEquals(View.GONE, toggle[1].getVisibility());
            toggle[0].performClick();
            assertEquals(View.VISIBLE, toggle[1].getVisibility());
            toggle[0].performClick();
            assertEquals(View.GONE, toggle[1].getVisibility());
        }
    }

    @Test
    @Config(qualifiers = "fr")
    public void englishChosenOnAFrenchDevicePersistsAcrossTheRestart() {
        // Under the fr qualifier the device language is French; opening settings records fr as the
        // current language and checks the box tied to it, here punjabiBox.
        SettingsActivity settings = openSettings();
        assertEquals("fr", prefs.getString("defaultlangauge_shortname", " "));
        assertTrue(settings.punjabiBox.isChecked());
        // Unchecking the device language's box neither stores nor restarts.
        settings.punjabiBox.performClick();
        // Null here means the click started no activity.
        assertNull(shadowOf(settings).getNextStartedActivity());

        settings.englishBox.performClick();
        assertEquals("en", prefs.getString("defaultlangauge_shortname", " "));
        assertEquals(MainScreenActivity.class.getName(), started(settings));
        // The new locale is applied to this activity's resources at once, before the restarted
        // main screen runs.
        assertEquals("en", settings.getResources().getConfiguration().locale.getLanguage());

        // A second settings screen, created without the menu's Intent, reads the stored en rather
        // than the French device language.
        SettingsActivity again = Robolectric.setupActivity(SettingsActivity.class);
        assertTrue(again.englishBox.isChecked());
        assertEquals("English", again.defaultLanguageText.getText().toString());
        assertEquals("en", again.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void aListedLanguageRestartsIntoIt() {
        SettingsActivity settings = openSettings();
        CheckBox traditionalChinese = settings.findViewById(R.id.checkbox_chinese_trdational);
        traditionalChinese.performClick();
        // The stored short name for this box carries a region part, zh-rtw, and the applied
        // locale's country is TW.
        assertEquals("zh-rtw", prefs.getString("defaultlangauge_shortname", " "));
        // The language label shows the text of the box that was clicked.
        assertEquals(traditionalChinese.getText().toString(), settings.defaultLanguageText.getText().toString());
        assertEquals(MainScreenActivity.class.getName(), started(settings));
        assertEquals("TW", settings.getResources().getConfiguration().locale.getCountry());
    }
}
