/*
 * Builds the settings screen. On creation it first settles which language the app runs in by
 * comparing a stored language code with the phone's system language. It writes that choice back to
 * shared preferences and updates the app resources' locale, all before the layout is inflated. It
 * then looks up the views and fills them from stored preferences: notification switch, default
 * currency, decimal places, number format and default language. Every currency from the currency
 * database is loaded into a list. Clicks and seek changes go to listener objects that each receive
 * this activity, so the views, preferences and currency data are public fields they can reach.
 */
package com.welmevan.unit.converter.unitconverter.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.LanguagesLayoutToggle;
import app.ui.listeners.DecimalPlacesLayoutToggle;
import app.ui.listeners.NumberFormatLayoutToggle;
import app.ui.listeners.DecimalFormatSelector;
import app.ui.listeners.ScientificFormatSelector;
import app.ui.listeners.DecimalPlacesSeekListener;
import app.ui.listeners.CurrencyPickerListener;
import app.ui.listeners.LanguageSelector;
import app.ui.listeners.DefaultLanguageSelector;
import app.ui.listeners.ListedLanguageSelector;
import app.adapters.CurrencyAdapter;
import currency.database.CurrencyDatabaseHelper;
import app.model.records.EntryRecord;
import com.welmevan.unit.converter.calculator.R;

import java.util.ArrayList;
import java.util.Locale;

public class SettingsActivity extends AppCompatActivity {
    /**
     * Layout rows kept as fields so the listener objects, which hold this activity, can reach
     * them; several get click listeners at the end of onCreate.
     */
    public RelativeLayout setDecimalLayout,setDecimalContainer,defaultCurrencyLayoutButton,punjabiLayout,languageChangeLayout,numberFormatLayout;

    public SharedPreferences preferences;

    public CheckBox englishBox, punjabiBox, generalDecimalBox, scientificDecimalBox;
    public TextView decimalPlacesText, decimalDigitsText, numberFormatText, defaultLanguageText,secondLanguageText,defaultCurrencyText;
    /**
     * Each starts as a single space, the same value used as the "not set" default when preferences
     * are read below.
     */
    public String defaultLanguageShortName=" ",displayLanguage=" ",languageCode=" ";


    public LinearLayout
            mainLayout,
            defaultCurrencyLayout,
            languagesLayout,
            numberFormatTypesLayout;

    public SeekBar decimalSeekBar;

    public ListView currencyListView;
    public CurrencyDatabaseHelper currencyRepository;
    public Switch notificationSwitch;
    public ArrayList<EntryRecord> currencyItems;
    public CurrencyAdapter currencyAdapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Preferences are read before setContentView because the stored language has to be applied
        // before the layout and strings are loaded.
        preferences = PreferenceManager.getDefaultSharedPreferences(
                getApplicationContext());

        // Resources.getSystem() reflects the device configuration rather than this app's
        // resources, so these give the phone's language even after applyLocale has changed the
        // app's locale. displayLanguage is the language's name; languageCode is its code, such as
        // "fr".
        displayLanguage=Resources.getSystem().getConfiguration().locale.getDisplayLanguage();

        languageCode=Resources.getSystem().getConfiguration().locale.getLanguage();

        // A single space comes back when no code was ever stored.
        defaultLanguageShortName = preferences.getString("defaultlangauge_shortname", " ");


            // A stored "en" keeps the app in English whatever the phone uses. Any other stored
            // value, including the unset space, is replaced by the phone's current language.
            // Example: with nothing stored and the phone in French, "fr" is saved and applied.
            // With the phone in English, "en" is saved, so the next start takes the English branch
            // at once.
            if (!defaultLanguageShortName.equals("en")) {

                defaultLanguageShortName = Resources.getSystem().getConfiguration().locale.getLanguage();

                /*
                * Store the phone's current language as the default language
                * and apply it to the application (English if the phone uses English).
                * */

                if (!defaultLanguageShortName.isEmpty() && defaultLanguageShortName!=null) {
                    if (!defaultLanguageShortName.equals("en")) {

                        // Both the language name, shown later in defaultLanguageText, and its
                        // code, checked at the next start, are saved.
                        SharedPreferences.Editor editor=preferences.edit();
                        editor.putString("defaultlangauge",displayLanguage);
                        editor.putString("defaultlangauge_shortname",defaultLanguageShortName);
                        editor.apply();
                        editor.commit();

                        // Change the app language according to the current display language
                        applyLocale(defaultLanguageShortName);
                    } else {

                        SharedPreferences.Editor editor=preferences.edit();
                        editor.putString("defaultlangauge",displayLanguage);
                        editor.putString("defaultlangauge_shortname",defaultLanguageShortName);
                        editor.apply();
                        editor.commit();
                        applyLocale("en");

                    }
                }
            } else {
                applyLocale("en");
            }


        // Inflated only after the locale update above, so the layout and the action bar title
        // below are resolved in the chosen language.
        setContentView(R.layout.setting_layout);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.primarycolorgradient));
        actionBar.setElevation(0.0f);
        actionBar.setTitle(getResources().getString(R.string.action_settings));

        // Window.setStatusBarColor exists only from API 21, hence the version check. Translucent
        // status is cleared and system bar backgrounds are enabled so the colour is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));

        }


        preferences = PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this);

        punjabiLayout=(RelativeLayout)findViewById(R.id.checkBoxlayout_OfPunjbai);
        secondLanguageText=(TextView)findViewById(R.id.secondLAnguagetextview);

        notificationSwitch=(Switch)findViewById(R.id.notificationswitch);

        /*
        *
        *
        * The Followings are the checkboxes of available languages
        */
        englishBox = (CheckBox) findViewById(R.id.checkbox_english);
        CheckBox africansBox = (CheckBox) findViewById(R.id.checkbox_africans);
        CheckBox spanishBox = (CheckBox) findViewById(R.id.checkbox_spanish);
        CheckBox arabicBox = (CheckBox) findViewById(R.id.checkbox_arabic);
        CheckBox frenchBox = (CheckBox) findViewById(R.id.checkbox_french);
        CheckBox portutoseBox = (CheckBox) findViewById(R.id.checkbox_portougese);
        CheckBox japanaeseBox = (CheckBox) findViewById(R.id.checkbox_japanese);
        CheckBox chineseBox = (CheckBox) findViewById(R.id.checkbox_chinese);
        CheckBox chineseTrationalBox = (CheckBox) findViewById(R.id.checkbox_chinese_trdational);
        CheckBox koreanBox = (CheckBox) findViewById(R.id.checkbox_korean);
        CheckBox germanBox = (CheckBox) findViewById(R.id.checkbox_german);
        CheckBox tagalanBox = (CheckBox) findViewById(R.id.checkbox_filipino);
        CheckBox italianBox = (CheckBox) findViewById(R.id.checkbox_italian);
        CheckBox hindiBox = (CheckBox) findViewById(R.id.checkbox_hindi);
        CheckBox russianBox = (CheckBox) findViewById(R.id.checkbox_russian);
        CheckBox IndonesianBox = (CheckBox) findViewById(R.id.checkbox_indonesian);
        CheckBox malayBox = (CheckBox) findViewById(R.id.checkbox_malay);
        CheckBox persianBox = (CheckBox) findViewById(R.id.checkbox_persian);
        CheckBox thaiBox = (CheckBox) findViewById(R.id.checkbox_thai);
        CheckBox turkishBox = (CheckBox) findViewById(R.id.checkbox_turkish);
        CheckBox amharicBox = (CheckBox) findViewById(R.id.checkbox_amharic);
        CheckBox armenianBox = (CheckBox) findViewById(R.id.checkbox_armenian);
        CheckBox azerbaijaniBox = (CheckBox) findViewById(R.id.checkbox_azerbaijani);
        CheckBox benglaiBox = (CheckBox) findViewById(R.id.checkbox_bengali);
        CheckBox basqueBox = (CheckBox) findViewById(R.id.checkbox_basque);
        CheckBox belarusianBox = (CheckBox) findViewById(R.id.checkbox_belarusian);
        CheckBox burmeseBox = (CheckBox) findViewById(R.id.checkbox_burmese);
        CheckBox estonianBox = (CheckBox) findViewById(R.id.checkbox_estonian);
        CheckBox galicianbox = (CheckBox) findViewById(R.id.checkbox_galician);
        CheckBox georgianBox = (CheckBox) findViewById(R.id.checkbox_georgian);
        CheckBox hungarianBox = (CheckBox) findViewById(R.id.checkbox_hungarian);
        CheckBox IcelandicBox = (CheckBox) findViewById(R.id.checkbox_icelandic);
        CheckBox kannadaBox = (CheckBox) findViewById(R.id.checkbox_kannda);
        CheckBox kazakhBox = (CheckBox) findViewById(R.id.checkbox_kazakh);
        CheckBox khmarBox = (CheckBox) findViewById(R.id.checkbox_khmer);
        CheckBox kyrgyzBox = (CheckBox) findViewById(R.id.checkbox_kyrgyz);
        CheckBox laoBox = (CheckBox) findViewById(R.id.checkbox_lao);
        CheckBox latvianBox = (CheckBox) findViewById(R.id.checkbox_latvian);
        CheckBox lithuanianBox = (CheckBox) findViewById(R.id.checkbox_lithuanian);
        CheckBox macedonianBox = (CheckBox) findViewById(R.id.checkbox_macedonian);
        CheckBox malayalamBox = (CheckBox) findViewById(R.id.checkbox_malayalam);
        CheckBox marathiBox = (CheckBox) findViewById(R.id.checkbox_marathi);
        CheckBox mongolianbox = (CheckBox) findViewById(R.id.checkbox_mongolian);
        CheckBox nepaliBox = (CheckBox) findViewById(R.id.checkbox_nepali);
        CheckBox norwegianBox = (CheckBox) findViewById(R.id.checkbox_norwegian);
        punjabiBox = (CheckBox) findViewById(R.id.checkbox_punjabi);
        CheckBox sinhalaBox = (CheckBox) findViewById(R.id.checkbox_sinhala);
        CheckBox swahiliBox = (CheckBox) findViewById(R.id.checkbox_swahili);
        CheckBox tamilBox = (CheckBox) findViewById(R.id.checkbox_tamil);
        CheckBox teluguBox = (CheckBox) findViewById(R.id.checkbox_telugu);
        CheckBox vietnameseBox = (CheckBox) findViewById(R.id.checkbox_vietnamese);
        CheckBox zuluBox = (CheckBox) findViewById(R.id.checkbox_zulu);
        CheckBox bulgarianBox = (CheckBox) findViewById(R.id.checkbox_bulgarian);
        CheckBox catalanbox = (CheckBox) findViewById(R.id.checkbox_catalan);
        CheckBox croatianBox = (CheckBox) findViewById(R.id.checkbox_croatian);
        CheckBox czechbox = (CheckBox) findViewById(R.id.checkbox_czech);
        CheckBox danishbox = (CheckBox) findViewById(R.id.checkbox_danish);
        CheckBox dutchbox = (CheckBox) findViewById(R.id.checkbox_dutch);
        CheckBox finnishBox = (CheckBox) findViewById(R.id.checkbox_finnish);
        CheckBox greekbox = (CheckBox) findViewById(R.id.checkbox_greek);
        CheckBox hebrewBox = (CheckBox) findViewById(R.id.checkbox_hebrew);
        CheckBox romainBox = (CheckBox) findViewById(R.id.checkbox_romanian);
        CheckBox polishBox = (CheckBox) findViewById(R.id.checkbox_polish);
        CheckBox serbianBox = (CheckBox) findViewById(R.id.checkbox_serbian);
        CheckBox slovakBox = (CheckBox) findViewById(R.id.checkbox_slovak);
        CheckBox slovenianBox = (CheckBox) findViewById(R.id.checkbox_slovenian);
        CheckBox swedishBox = (CheckBox) findViewById(R.id.checkbox_swedish);
        CheckBox ukrainianBox = (CheckBox) findViewById(R.id.checkbox_ukrainian);


        decimalSeekBar=(SeekBar)findViewById(R.id.decimalLength);
        decimalPlacesText=(TextView)findViewById(R.id.decimalplaces_text);
        decimalDigitsText=(TextView)findViewById(R.id.decimal_digits_Textview);
        numberFormatText=(TextView)findViewById(R.id.numberformat_text);
        generalDecimalBox=(CheckBox)findViewById(R.id.general_Decimal_Box);
        scientificDecimalBox=(CheckBox)findViewById(R.id.scientific_Decimal_Box);
        currencyListView=(ListView)findViewById(R.id.setting_default_curreny_listview);
        defaultCurrencyLayoutButton=(RelativeLayout) findViewById(R.id.defaultcurrency);

        mainLayout=(LinearLayout)findViewById(R.id.setting_main_layout);
        defaultCurrencyLayout=(LinearLayout)findViewById(R.id.default_currency_layout);
        languageChangeLayout=(RelativeLayout) findViewById(R.id.langaugeschange);
        languagesLayout=(LinearLayout)findViewById(R.id.langauges_layout);
        setDecimalLayout=(RelativeLayout) findViewById(R.id.setdecimal);
        setDecimalContainer=(RelativeLayout) findViewById(R.id.setdecimal_layout);
        numberFormatLayout=(RelativeLayout)findViewById(R.id.numberformat_layout);
        numberFormatTypesLayout=(LinearLayout)findViewById(R.id.numberformat_types_layout);
        defaultLanguageText=(TextView)findViewById(R.id.default_lingoText);
        defaultCurrencyText=(TextView)findViewById(R.id.defaultcurrency_text);

        // Defaults to false, so the switch stays off until a stored value says otherwise.
        if (Boolean.valueOf(preferences.getBoolean("notificationswitch", false))) {
            notificationSwitch.setChecked(true);
        }else {
            notificationSwitch.setChecked(false);
        }

        // A single space marks an unset string here; for the decimal count, 0 marks unset.
        String defaultCurrencyFromSharedPref=preferences.getString("default_currency"," ");
        String numberFormatToShow=preferences.getString("numberformat" ," ");
        int decimalsPlaces=preferences.getInt("numberofdecimals",0);

        // Without a stored currency, "USD" is shown.
        if (defaultCurrencyFromSharedPref.equals(" ")) {
            defaultCurrencyText.setText("USD");
        }else {
            defaultCurrencyText.setText(defaultCurrencyFromSharedPref);
        }

        // Zero is treated as unset and replaced by 10, so a stored 0 cannot be told apart from no
        // value. Example: a stored 4 gives seek bar progress 4 and both texts ending in " 4".
        if (decimalsPlaces == 0) {
            decimalsPlaces=10;
            decimalSeekBar.setProgress(10);
            decimalPlacesText.setText(getString(R.string.decimalplaces)+" "+"10");
            decimalDigitsText.setText(getString(R.string.decimalplaces)+" "+decimalsPlaces);
        }else {
            decimalSeekBar.setProgress(decimalsPlaces);
            decimalPlacesText.setText(getString(R.string.decimalplaces)+" "+decimalsPlaces);
            decimalDigitsText.setText(getString(R.string.decimalplaces)+" "+decimalsPlaces);
        }


        // The stored value is the name of the checkbox that was picked. Scientific is the default
        // when nothing is stored; any other value leaves both boxes and the text as the layout
        // defines them.
        if (numberFormatToShow.equals("general_Decimal_Box")) {
            numberFormatText.setText("Decimal");
            generalDecimalBox.setChecked(true);
            scientificDecimalBox.setChecked(false);
        }else if ((numberFormatToShow.equals(" ")) || (numberFormatToShow.equals("scientific_Decimal_Box"))) {
            scientificDecimalBox.setChecked(true);
            generalDecimalBox.setChecked(false);
            numberFormatText.setText("Scientific");
        }

        // Every currency from the database becomes a list row; the list and adapter stay in fields
        // so listeners can reach them through this activity.
        currencyRepository=new CurrencyDatabaseHelper(SettingsActivity.this);

        currencyItems=currencyRepository.getAllCurrencies();
        currencyAdapter=new CurrencyAdapter(SettingsActivity.this,currencyItems);
        currencyListView.setAdapter(currencyAdapter);


        // Each listener is built with this activity and works through its public fields; they are
        // attached only after every field above is set.
        defaultCurrencyLayoutButton.setOnClickListener(new CurrencyPickerListener(this));
        languageChangeLayout.setOnClickListener(new LanguagesLayoutToggle(this));
        setDecimalLayout.setOnClickListener(new DecimalPlacesLayoutToggle(this));
        numberFormatLayout.setOnClickListener(new NumberFormatLayoutToggle(this));
        generalDecimalBox.setOnClickListener(new DecimalFormatSelector(this));
        scientificDecimalBox.setOnClickListener(new ScientificFormatSelector(this));
        decimalSeekBar.setOnSeekBarChangeListener(new DecimalPlacesSeekListener(this));


        // secondLanguageText shows the phone's language name. defaultLanguageText shows the stored
        // default language name, which was written earlier in this method whenever the phone
        // language was taken.
        secondLanguageText.setText(displayLanguage);
        String defaultlanguagetoshow=preferences.getString("defaultlangauge", " ");
        defaultLanguageText.setText(defaultlanguagetoshow);


        // The second language row is hidden only when the phone's language name is exactly
        // "English", leaving English as the only choice shown.
        if (displayLanguage.equals("English")) {

                punjabiLayout.setVisibility(View.GONE);
        }

        // Any stored name other than "English", including the unset space, checks the second box
        // instead.
        if (defaultlanguagetoshow.equals("English")) {
            englishBox.setChecked(true);
            punjabiBox.setChecked(false);
        } else {
            englishBox.setChecked(false);
            punjabiBox.setChecked(true);
        }

        // The selector receives the name read above as a fixed string, not a live lookup.
        englishBox.setOnClickListener(new LanguageSelector(this,defaultlanguagetoshow));

        punjabiBox.setOnClickListener(new DefaultLanguageSelector(this));
        // The listed languages are the boxes that carry their language code as a tag.
        for (int i = 0; i < languagesLayout.getChildCount(); i++) {
            // Only direct children of languagesLayout are scanned; a child without a tag gets no
            // listener.
            if (languagesLayout.getChildAt(i).getTag() != null) {
                languagesLayout.getChildAt(i).setOnClickListener(new ListedLanguageSelector(this));
            }
        }

    }

    /**
     * Builds a Locale from the code, updates this app's resource configuration in place, then
     * starts MainScreenActivity so the screens it opens load in the new language. "zh-rtw" is the
     * one code mapped to a language plus region, Locale("zh","TW"); any other code, such as "fr",
     * becomes a language-only Locale. This activity is not finished here.
     */
    public void changeLanguageAndRestart(String languageCodeShortName) {
        Locale locale = languageCodeShortName.equals("zh-rtw") ? new Locale("zh", "TW") : new Locale(languageCodeShortName);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // The Configuration from getResources() is changed in place and then pushed back with
        // updateConfiguration together with the current display metrics.
        config.locale = locale;
        resources.updateConfiguration(config, displayMetrics);
        startActivity(new Intent(SettingsActivity.this, MainScreenActivity.class));
    }

    /**
     * Performs the same locale update as changeLanguageAndRestart without starting an activity.
     * onCreate calls it before setContentView so the layout it inflates uses the new locale.
     */
    public void applyLocale(String languageCodeShortName) {
        Locale locale = languageCodeShortName.equals("zh-rtw") ? new Locale("zh", "TW") : new Locale(languageCodeShortName);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, displayMetrics);

    }

}
