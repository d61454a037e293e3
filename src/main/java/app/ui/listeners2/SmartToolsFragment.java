/*
 * Hosts a menu of small tools on one screen. A tap either starts a separate activity, or hides the
 * tab bar and the button grid and shows one tool panel inside the same layout; handleBackPress
 * then reverses whichever panel is visible. All views and tool state sit in public fields, so the
 * listener classes built with this fragment and the static show methods that take it as a
 * parameter can read and change them. onCreate requires the host to implement BackHandler.
 * onCreateView applies the saved or device language before inflating, then binds views, banners
 * and click handlers, and onStart hands the fragment to the host. Panels with list data load it
 * when opened: notes from FavouritesDatabase, world times on an AsyncTask, time zones from string
 * arrays, and battery values from the sticky battery intent.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.billing.play.store.client.BillingHelper;
import app.billing.play.store.client.PurchaseInfo;
import app.adapters.NotesAdapter;
import app.adapters.TimeZoneAdapter;
import app.adapters.WorldClockAdapter;
import currency.database.FavouritesDatabase;
import app.model.records.QuadRecord;
import app.model.records.TripleRecord;
import app.compass.CompassDisplayListener;
import app.compass.CompassSensorListener;
import app.util.AppUtils;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.SmartTools.DalleDor.DalleDor;
import com.welmevan.unit.converter.unitconverter.SmartTools.FuelCalculator;
import com.welmevan.unit.converter.unitconverter.SmartTools.Metronome;
import com.welmevan.unit.converter.unitconverter.SmartTools.PeriodicTable;
import com.welmevan.unit.converter.unitconverter.SmartTools.ProtractorActivity;
import com.welmevan.unit.converter.unitconverter.SmartTools.Ruler.AdvanceRulerActivity;
import com.welmevan.unit.converter.unitconverter.SmartTools.ScientificCal;
import com.welmevan.unit.converter.unitconverter.SmartTools.SquareFootage;
import com.welmevan.unit.converter.unitconverter.SmartTools.Stopwatch;
import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.robinhood.ticker.TickerView;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class SmartToolsFragment extends Fragment implements BillingHelper.BillingListener {

    /**
     * Default shared preferences, fetched at the start of onCreateView. showCounter reads the
     * saved count from it under the key "counting", so the field is null until the view has been
     * created.
     */
    public SharedPreferences preferences;

    //For Compass

    public SensorManager sensorManager;
    /**
     * Looked up again on each openCompass call for the CompassDisplayListener pipeline. Both
     * sensors stay null until the compass has been opened once.
     */
    public Sensor accelerometerSensor;
    public Sensor magneticSensor;
    /**
     * Created in onCreateView. openCompass registers it on its own sensorManager, accelerometer
     * and magnetometer fields and gives it a CompassFragmentBinder as listener; handleBackPress
     * unregisters it.
     */
    public CompassSensorListener compassSensor;
    /**
     * Second compass listener, a CompassDisplayListener that is handed compassHandsImage,
     * degreeText and magneticText. It is rebuilt on every openCompass call and unregistered from
     * sensorManager in handleBackPress.
     */
    public SensorEventListener compassListener;
    public ImageView compassHandsImage;
    // The dial that CompassSensorListener turns, and the heading it last turned to
    public ImageView compassImage;
    public float compassDegree;
    public TextView degreeText;
    /**
     * Tab bar of the hosting activity, not of this fragment's layout. Every in-place panel handler
     * hides it, and each back branch that leaves a panel shows it again.
     */
    public TabLayout tabLayout;
    public TextView magneticText;
    public RelativeLayout compassLayout;
    public float density;

    //For Ad

    public AdView adView1;
    public AdView adView2;
    public AdView adView3;
    public AdView adView4;


    /**
     * Built once in onCreateView and reused for all four banner loads.
     */
    public AdRequest adRequest;
    /**
     * Host activity, cast in onCreate. onStart calls attachFragment on it each time the fragment
     * starts.
     */
    public BackHandler backHandler;
    /**
     * buttonsLayout is the grid of tool buttons. Each in-place panel hides it while shown, and
     * each back branch that leaves a panel makes it visible again.
     */
    public LinearLayout buttonsLayout, wireSizeLayout;

    public String licenseKey = "YOUR_LICENSE_KEY";
    /**
     * Product id passed to billingHelper.isAdRemoved. A true result skips creating banners, and it
     * keeps adLayout untouched when the shoe size or cooking panels open or close.
     */
    public String adRemoveSku = "unitconverter.adremove";
    public BillingHelper billingHelper;
    public WebView cookingSizeWebView, shoeSizeWebView;
    /**
     * Containers in the cooking, jewelry, shoe size and password panels. Each gets one AdView in
     * onCreateView unless ads are removed, and hideAds hides all four.
     */
    public FrameLayout cookingAdFrame, shoeAdFrame, passwordAdFrame, jewelryAdFrame;
    /**
     * adLayout belongs to the activity layout. The shoe size and cooking panels hide it, and their
     * back branches restore it, in both cases only while ads are not removed.
     */
    public RelativeLayout adLayout, squareFootageButton;

    // Battery Status Views

    public TextView batteryStatusText;
    public TextView batteryHealthText;
    public TextView batteryTypeText;
    public TextView batteryTemperatureText;
    public TextView batteryLevelText;
    public TextView batteryPercentText;
    public TextView batteryPowerSourceText;
    public TextView batteryVoltageText;
    public TextView batteryFastChargingText;
    /**
     * Set to the rounded battery percentage in showBatteryStatus, the same number written into
     * batteryPercentText and batteryLevelText.
     */
    public ProgressBar batteryProgressBar;

    //==========Date Calculator Initialization Starts here============//

    public LinearLayout dateFromButton, dateToButton, dateCalculatorLayout;
    public TextView dateFromInput, dateToInput;
    public Button dateDifferenceButton;
    public TextView dateDifferenceTitle, dateCalculatorResult;
    public RelativeLayout dateCalculatorButton;

    //======World Clock Initialization Starts here======//
    public LinearLayout worldClockLayout;
    public RelativeLayout worldClockButton;
    /**
     * Filled by TimeZoneLoadTask on its background thread with one record per TimeZone id.
     * onPostExecute then reads it on the main thread to build the WorldClockAdapter. The whole
     * list is replaced on each run.
     */
    public ArrayList<QuadRecord> worldClockList;
    public ListView worldClockListView;
    /**
     * Rebuilt from string resources by showTimeZones on every open. The adapter, the search
     * listener and the default target zone at index 97 all read this list.
     */
    public ArrayList<QuadRecord> timeZoneList;
    /**
     * Created in onCreateView. TimeZoneLoadTask shows it before the world time list is built and
     * dismisses it afterwards; onDestroy dismisses it if it is still showing.
     */
    public ProgressDialog loadingDialog;
    /**
     * Header labels that showWorldClock fills with the current date and time in GMT, independent
     * of the device zone.
     */
    public TextView worldClockGmtDate, worldClockGmtTime;

    //======Jewelry Price Initialization Starts here======//
    public RelativeLayout jewelryPriceButton;
    public LinearLayout jewelryLayout;
    public Button calculateButton;
    public RelativeLayout cookingLayout, generatePasswordLayout, showSizeLayout;
    public TextView resultText;
    public EditText goldPriceInput, totalGramInput, makingChargesInput, gstInput;
    public Double goldPricePerGram, totalGrams, makingChargeValue, gstValue;
    public Double resultGoldValue, totalPriceValue;

    //Morse Code converter initializations
    public RelativeLayout morseConverterButton;
    public LinearLayout morseConverterLayout;
    public EditText morseInput;
    public TextView morseResultText;
    public Button toMorseButton, toAlphaButton;

    public boolean pickingFromZone = false;

    //Password Generator
    public RelativeLayout passwordButton, generatePasswordButton;
    /**
     * Password length used by the Generate button. It is set from the seek bar each time the
     * password panel opens.
     */
    public int pwdLength;
    public TextView pwdLengthText;
    public SeekBar pwdLengthSeekBar;
    public TickerView passwordTicker;
    public ImageView copyPasswordButton;
    /**
     * SecureRandom assigned in onCreateView. generateRandomPassword draws every character index
     * from it, so it must not be called before the view exists.
     */
    public Random random;
    /**
     * Pool of 63 characters the generator picks from uniformly: 8 symbols, the digits 1 to 9, and
     * upper and lower case letters without I, L and O (i, l and o in lower case). A 12 character
     * password therefore has 63^12 equally likely values.
     */
    public String passwordCharset = "@#$%*?|/123456789ABCDEFGHJKMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz";

    public RelativeLayout notesButton;
    public LinearLayout notesLayout, notesInputLayout, batteryStatusesLayout, counterLayout;
    public ListView notesListView;
    /**
     * Database helper created in onCreateView. The notes panel and refreshNotes both load the full
     * note list from it with getAllNotes.
     */
    public FavouritesDatabase notesDatabase;
    /**
     * Latest list from the database. It is replaced on each open of the notes panel and on each
     * refreshNotes, and the adapter on notesListView is rebuilt from it each time.
     */
    public ArrayList<TripleRecord> notesList;
    public ImageView addNotesButton;
    public TextView notesEmptyText;
    public RelativeLayout notesScreen;
    public Button saveNotesButton, deleteNotesButton;
    public EditText notesTitleInput, notesContentInput;
    public CardView timeZoneMainCard;
    public SearchView timeZoneSearchView;
    public LinearLayout timeZoneLayout, timeZoneListLayout;

    public RelativeLayout scientificCalculatorButton, compassButton, showSizeButton, stopWatchButton,
            fuelCalculatorButton, cookingButton, dalleDorButton;

    public RelativeLayout wireSizeButton;

    // Counting Views
    public Button countingPlusButton, countingMinusButton, countingResetButton;
    public TextView countingText;
    public int editedNoteId = 0;

    public RelativeLayout timeZoneFromButton, timeZoneToButton;
    public TextView timeZoneFromText, timeZoneToText, timeZoneFromLocation, timeZoneToLocation;
    public TextView standardTimeFrom, standardTimeTo;
    public TextView dateFrom, dateTo;
    public TextView timeFrom, timeTo;
    public TextView fromTimeZone, toTimeZone;

    /**
     * Set by showTimeZones to the time_difference string followed by the device offset, for
     * example "+05:30".
     */
    public TextView timeZoneDifferenceText;

    public WebView wireSizeWebView;

    public boolean editingNote = false;

    /**
     * Id of the device's default time zone, stored by showTimeZones as the starting source zone.
     */
    public String selectedTimeZoneId;

    public RelativeLayout protractorButton, timeZoneButton, advanceRulerButton, textToolsButton, periodicTableButton, metronomeButton, batteryStatusButton, counterButton;

    public ListView timeZoneListView;

    /**
     * Builder for the dialog that openCompass shows when the device has no magnetic field sensor.
     * A new builder is made each time that case is hit.
     */
    public AlertDialog.Builder alertBuilder;


    // Implemented by the hosting activity
    public interface BackHandler {

        /**
         * Called from onStart with this fragment.
         */
        void attachFragment(SmartToolsFragment fragment);

    }

    /**
     * The framework re-creates fragments through a public no-argument constructor, so all setup
     * happens in the lifecycle methods instead.
     */
    public SmartToolsFragment() {
        // Required empty public constructor

    }


    /**
     * Requires getActivity() to implement BackHandler and throws ClassCastException otherwise. backHandler
     * is set only here and is used without a null check in onStart.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }

        // The check runs at creation, so a host without BackHandler fails before onStart could
        // call attachFragment on a null handler.
        if (!(getActivity() instanceof BackHandler)) {
            throw new ClassCastException(
                    "Hosting activity must implement BackHandlerInterface");
        } else {
            backHandler = (BackHandler) getActivity();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Read first because the language choice below, and later showCounter, both use it.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Saved language code. The default is a single space, which never equals "en", so without
        // a saved "en" the device language is used.
        String languagestatus = preferences.getString("defaultlangauge_shortname", " ");
        if (languagestatus.equals("en")) {
            setLocale("en");
        } else {
            // Language of the system configuration, not of this app's resources, so an earlier
            // setLocale call does not feed back into it. An empty code leaves the locale as it is;
            // any other code, "en" included, is applied through setLocale.
            String deviceLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
            if (!deviceLanguage.isEmpty()) {
                if (deviceLanguage.equals("en")) {
                    setLocale("en");
                } else {
                    setLocale(deviceLanguage);
                }
            }
        }

        // Inflated after setLocale, so strings resolved from the layout use the chosen language.
        final View view = inflater.inflate(R.layout.fragment_smart_tools, container, false);

        // adLayout here, and tabLayout below, are found through getActivity() and not in the inflated view,
        // so they sit outside this fragment's own layout.
        adLayout = (RelativeLayout) getActivity().findViewById(R.id.ad_layout);
        // WebViews for the shoe size and cooking charts. Their click handlers configure and load
        // them again on every open.
        cookingSizeWebView = (WebView) view.findViewById(R.id.wv_cooking_sizes);
        shoeSizeWebView = (WebView) view.findViewById(R.id.wv_shoe_sizes);
        squareFootageButton = (RelativeLayout) view.findViewById(R.id.square_Footage);

        wireSizeWebView=(WebView)view.findViewById(R.id.wireSizeWebView);

        // Date calculator views. The result title and text start hidden on each open and are made
        // visible by showDateDifference.
        dateFromButton = (LinearLayout) view.findViewById(R.id.dateCalc_FROM_BTN);
        dateToButton = (LinearLayout) view.findViewById(R.id.dateCalc_To_BTN);
        dateFromInput = (TextView) view.findViewById(R.id.dateCalc_From_input);
        dateToInput = (TextView) view.findViewById(R.id.dateCalc_To_input);
        dateDifferenceButton = (Button) view.findViewById(R.id.date_DifferenceBtn);
        dateDifferenceTitle = (TextView) view.findViewById(R.id.date_Difference_TitleText);
        dateCalculatorResult = (TextView) view.findViewById(R.id.dateCalculator_ResultText);
        dateCalculatorLayout = (LinearLayout) view.findViewById(R.id.date_calculator_layout);
        dateCalculatorButton = (RelativeLayout) view.findViewById(R.id.date_calculator);
        wireSizeButton = (RelativeLayout) view.findViewById(R.id.wireSize);
        wireSizeLayout = (LinearLayout) view.findViewById(R.id.wire_size_layout);
        //=======World Clock Initializations=====//
        worldClockLayout = (LinearLayout) view.findViewById(R.id.world_Clock_layout);
        worldClockGmtDate = (TextView) view.findViewById(R.id.worldClock_GMT_DATE);
        worldClockGmtTime = (TextView) view.findViewById(R.id.worldClock_GMT_TIME);
        worldClockListView = (ListView) view.findViewById(R.id.worldClocListView);
        // Built here rather than at field declaration because it needs getContext.
        // TimeZoneLoadTask shows and dismisses it.
        loadingDialog = new ProgressDialog(getContext());

        //===Counter==//
        counterLayout = (LinearLayout) view.findViewById(R.id.counter_layout);
        countingText = (TextView) view.findViewById(R.id.countingText);

        countingPlusButton = (Button) view.findViewById(R.id.counting_Plus_Button);
        countingMinusButton = (Button) view.findViewById(R.id.counting_Minus_Button);
        countingResetButton = (Button) view.findViewById(R.id.counting_Reset);

        timeZoneSearchView = (SearchView) view.findViewById(R.id.timeZoneSearchView);

        timeZoneMainCard = (CardView) view.findViewById(R.id.timeZone_mainLayout);
        timeZoneListLayout = (LinearLayout) view.findViewById(R.id.listView_TimeZone_layout);
        timeZoneListView = (ListView) view.findViewById(R.id.timezoneListView);

        timeZoneFromButton = (RelativeLayout) view.findViewById(R.id.timeZoneFromButton);
        timeZoneToButton = (RelativeLayout) view.findViewById(R.id.timeZoneToButton);
        timeZoneFromText = (TextView) view.findViewById(R.id.timeZoneFromTextView);
        timeZoneToText = (TextView) view.findViewById(R.id.timeZoneToTextView);
        timeZoneFromLocation = (TextView) view.findViewById(R.id.timeZoneFromLocationTextView);
        timeZoneToLocation = (TextView) view.findViewById(R.id.timeZoneToLocationTextView);
        timeZoneDifferenceText = (TextView) view.findViewById(R.id.timeZone_DifferenceText);



        standardTimeFrom = (TextView) view.findViewById(R.id.standardTime_from);
        standardTimeTo = (TextView) view.findViewById(R.id.standardTime_to);
        dateFrom = (TextView) view.findViewById(R.id.date_from);
        dateTo = (TextView) view.findViewById(R.id.date_to);
        timeTo = (TextView) view.findViewById(R.id.time_to);
        timeFrom = (TextView) view.findViewById(R.id.time_from);
        fromTimeZone = (TextView) view.findViewById(R.id.from_timezone);
        toTimeZone = (TextView) view.findViewById(R.id.to_timezone);


        //===Battery Status===//
        batteryStatusesLayout = (LinearLayout) view.findViewById(R.id.batteryStatuses_layout);
        batteryProgressBar = (ProgressBar) view.findViewById(R.id.battery_progress_bar);
        batteryPercentText = (TextView) view.findViewById(R.id.battery_progress_bar_text);
        batteryLevelText = (TextView) view.findViewById(R.id.battery_text_level);
        batteryTypeText = (TextView) view.findViewById(R.id.battery_text_type);
        batteryTemperatureText = (TextView) view.findViewById(R.id.battery_text_temperature);
        batteryPowerSourceText = (TextView) view.findViewById(R.id.battery_text_powerSource);
        batteryStatusText = (TextView) view.findViewById(R.id.battery_text_status);
        batteryVoltageText = (TextView) view.findViewById(R.id.battery_text_voltage);
        batteryHealthText = (TextView) view.findViewById(R.id.battery_text_health);
        batteryFastChargingText = (TextView) view.findViewById(R.id.battery_text_fastcharging);

        ///==Notes Initialization====/////

        deleteNotesButton = (Button) view.findViewById(R.id.deleteNotesButton);


        notesListView = (ListView) view.findViewById(R.id.notesListView);
        addNotesButton = (ImageView) view.findViewById(R.id.addNotesButton);
        notesEmptyText = (TextView) view.findViewById(R.id.notesEmptyText);
        notesScreen = (RelativeLayout) view.findViewById(R.id.NotesMainScreen);

        notesInputLayout = (LinearLayout) view.findViewById(R.id.notesInputLayout);
        saveNotesButton = (Button) view.findViewById(R.id.saveNotesButton);

        notesTitleInput = (EditText) view.findViewById(R.id.notes_Title_Input);
        notesContentInput = (EditText) view.findViewById(R.id.notes_Content_Input);

        protractorButton = (RelativeLayout) view.findViewById(R.id.angle_protactor);
        timeZoneButton = (RelativeLayout) view.findViewById(R.id.timezone);
        advanceRulerButton = (RelativeLayout) view.findViewById(R.id.advance_ruler);
        textToolsButton = (RelativeLayout) view.findViewById(R.id.texttools);
        periodicTableButton = (RelativeLayout) view.findViewById(R.id.periodic_table);

        metronomeButton = (RelativeLayout) view.findViewById(R.id.metronome);
        worldClockButton = (RelativeLayout) view.findViewById(R.id.worldClock);
        counterButton = (RelativeLayout) view.findViewById(R.id.counter);
        batteryStatusButton = (RelativeLayout) view.findViewById(R.id.batterystatus);
        notesButton = (RelativeLayout) view.findViewById(R.id.notes);

        notesLayout = (LinearLayout) view.findViewById(R.id.notes_layout);

        timeZoneLayout = (LinearLayout) view.findViewById(R.id.timeZone_layout);

        // Passes this fragment as BillingListener, so the callbacks onAdsReady, onAdsClosed,
        // hideAds and onAdError below are invoked on it.
        billingHelper = new BillingHelper(getActivity(), licenseKey, this);

        // Built once per view creation. openCompass registers it and handleBackPress unregisters
        // it.
        compassSensor = new CompassSensorListener(getActivity());

        // Looked up from the activity. Every in-place panel handler and handleBackPress
        // dereference it, so the activity layout must contain R.id.tabs.
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);

        buttonsLayout = (LinearLayout) view.findViewById(R.id.buttons_layout);

        //For Compass

        compassLayout = (RelativeLayout) view.findViewById(R.id.compass_check_layout);
        compassHandsImage = (ImageView) view.findViewById(R.id.main_image_hands);
        compassImage = (ImageView) view.findViewById(R.id.main_image_dial);
        degreeText = (TextView) view.findViewById(R.id.tvdgree);
        magneticText = (TextView) view.findViewById(R.id.tvmeg);

        final AdRequest.Builder builder = new AdRequest.Builder();

        adRequest = builder.build();

        //Initialization for jewelry price calculator

        goldPriceInput = (EditText) view.findViewById(R.id.priceofgold);
        totalGramInput = (EditText) view.findViewById(R.id.total_gram);
        makingChargesInput = (EditText) view.findViewById(R.id.making_charges);
        gstInput = (EditText) view.findViewById(R.id.gst_text);
        calculateButton = (Button) view.findViewById(R.id.calculate);
        resultText = (TextView) view.findViewById(R.id.result_text);

        morseConverterLayout = (LinearLayout) view.findViewById(R.id.morseconverter_layout);


        jewelryLayout = (LinearLayout) view.findViewById(R.id.jewlery_layout);

        // Frame layouts that host the banner ads of the tool screens

        shoeAdFrame = (FrameLayout) view.findViewById(R.id.newshoeoneads_adframlayout);
        passwordAdFrame = (FrameLayout) view.findViewById(R.id.newpasswordads_adframlayout);
        cookingAdFrame = (FrameLayout) view.findViewById(R.id.cookingadone_adframlayout);
        jewelryAdFrame = (FrameLayout) view.findViewById(R.id.newjewelryads_adframlayout);
        cookingLayout = (RelativeLayout) view.findViewById(R.id.cooking_layout);
        showSizeLayout = (RelativeLayout) view.findViewById(R.id.show_size_layout);

        generatePasswordLayout = (RelativeLayout) view.findViewById(R.id.generate_password_layout);

        pwdLengthText = (TextView) view.findViewById(R.id.tvPwdLength);
        pwdLengthSeekBar = (SeekBar) view.findViewById(R.id.pwdLength);
        passwordTicker = (TickerView) view.findViewById(R.id.tvPassword);
        copyPasswordButton = (ImageView) view.findViewById(R.id.to_copy_password);
        random = new SecureRandom();

        scientificCalculatorButton = (RelativeLayout) view.findViewById(R.id.scientific_calculator);


        compassButton = (RelativeLayout) view.findViewById(R.id.commpass);
        showSizeButton = (RelativeLayout) view.findViewById(R.id.show_size);

        jewelryPriceButton = (RelativeLayout) view.findViewById(R.id.jewelry_price);
        passwordButton = (RelativeLayout) view.findViewById(R.id.pasword);
        stopWatchButton = (RelativeLayout) view.findViewById(R.id.stop_watch);
        fuelCalculatorButton = (RelativeLayout) view.findViewById(R.id.fuel_calculator);
        cookingButton = (RelativeLayout) view.findViewById(R.id.cooking);
        morseConverterButton = (RelativeLayout) view.findViewById(R.id.morseconverter);
        dalleDorButton = (RelativeLayout) view.findViewById(R.id.bubble_level);
        generatePasswordButton = (RelativeLayout) view.findViewById(R.id.btnGeneratePassword);

        morseInput = (EditText) view.findViewById(R.id.morse_inputtxt);
        morseResultText = (TextView) view.findViewById(R.id.morse_result_texr);
        toMorseButton = (Button) view.findViewById(R.id.toMorseBtn);
        toAlphaButton = (Button) view.findViewById(R.id.toAlphaBtn);


        notesDatabase = new FavouritesDatabase(getContext());


        // The ad state is checked once here. With ads removed, the four frames are hidden and no
        // AdView is created, so adView1 to adView4 stay null.
        if (billingHelper.isAdRemoved(adRemoveSku)) {
            cookingAdFrame.setVisibility(View.GONE);
            jewelryAdFrame.setVisibility(View.GONE);
            shoeAdFrame.setVisibility(View.GONE);
            passwordAdFrame.setVisibility(View.GONE);


        } else {


            final Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // Anchored adaptive banners take a width in dp, so the pixel width is divided by
            // density. For example, a 1080 pixel wide screen at density 2.625 gives 411.43, which
            // the cast cuts to 411 dp.
            int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);


            // Four separate views are needed because an Android view can have only one parent. All
            // four share the unit id and the size computed above.
            adView1 = new AdView(getActivity());
            adView2 = new AdView(getActivity());
            adView3 = new AdView(getActivity());
            adView4 = new AdView(getActivity());

            adView1.setAdUnitId("YOUR_AD_UNIT_ID");
            adView2.setAdUnitId("YOUR_AD_UNIT_ID");
            adView3.setAdUnitId("YOUR_AD_UNIT_ID");
            adView4.setAdUnitId("YOUR_AD_UNIT_ID");

            adView1.setAdSize(adSize);
            adView2.setAdSize(adSize);
            adView3.setAdSize(adSize);
            adView4.setAdSize(adSize);

            cookingAdFrame.addView(adView1);
            jewelryAdFrame.addView(adView2);
            shoeAdFrame.addView(adView3);
            passwordAdFrame.addView(adView4);

            // Each banner is loaded with the shared request as soon as it sits in its frame,
            // whether or not its panel is open.
            adView1.loadAd(adRequest);

            adView2.loadAd(adRequest);
            adView3.loadAd(adRequest);
            adView4.loadAd(adRequest);


        }


        // ==================ADD LISTENER FOR scientificCalculatorButton ================= //

        scientificCalculatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScientificCalculator();

            }
        });

        //==================ADD LISTENER FOR commpass =====================//

        compassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCompass();

            }
        });

        //==================ADD LISTENER FOR jewelryPriceButton =====================//

        jewelryPriceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The status bar color is changed only on Lollipop and later, where Window
                // supports it. The same guard appears in each panel handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AppUtils.setStatusBarColor(SmartToolsFragment.this, R.color.statusbar, getActivity().getWindow());
                }

                // keep the fields empty
                goldPriceInput.setText("");
                totalGramInput.setText("");
                makingChargesInput.setText("");
                gstInput.setText("");

                AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.jewelryprice, ((AppCompatActivity) getActivity()).getSupportActionBar());
                tabLayout.setVisibility(View.GONE);
                buttonsLayout.setVisibility(View.GONE);
                jewelryLayout.setVisibility(View.VISIBLE);
                // A new JewelryPriceListener is set on each open and replaces the previous one, so
                // the Calculate button holds a single listener.
                calculateButton.setOnClickListener(new JewelryPriceListener(SmartToolsFragment.this));
            }
        });

        //==================ADD LISTENER FOR showSizeButton =====================//

        showSizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the activity's ad bar while the shoe size chart is shown. The matching
                // back branch shows it again under the same ad check.
                if (!billingHelper.isAdRemoved(adRemoveSku)) {
                    adLayout.setVisibility(View.GONE);
                }


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AppUtils.setStatusBarColor(SmartToolsFragment.this, R.color.statusbar, getActivity().getWindow());
                }
                AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.shoesize, ((AppCompatActivity) getActivity()).getSupportActionBar());
                tabLayout.setVisibility(View.GONE);
                buttonsLayout.setVisibility(View.GONE);
                showSizeLayout.setVisibility(View.VISIBLE);

                // Scroll bars and JavaScript are set on each open before the bundled shoeSize.html
                // asset is loaded. The panel is already visible at this point, so an exception is
                // printed and the panel stays shown.
                try {
                    shoeSizeWebView.setVerticalScrollBarEnabled(true);
                    shoeSizeWebView.setHorizontalScrollBarEnabled(true);
                    WebSettings webSettings = shoeSizeWebView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    shoeSizeWebView.loadUrl("file:///android_asset/shoeSize.html");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        //==================ADD LISTENER FOR passwordButton =====================//

        passwordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AppUtils.setStatusBarColor(SmartToolsFragment.this, R.color.statusbar, getActivity().getWindow());
                }
                AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.passwordgenertr, ((AppCompatActivity) getActivity()).getSupportActionBar());
                tabLayout.setVisibility(View.GONE);
                buttonsLayout.setVisibility(View.GONE);
                generatePasswordLayout.setVisibility(View.VISIBLE);

                // The length is read before setMin below, so on the first open it is the seek
                // bar's starting progress from the layout.
                pwdLength = pwdLengthSeekBar.getProgress();
                passwordTicker.setCharacterLists("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
                passwordTicker.setGravity(Gravity.CENTER);

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // SeekBar.setMin exists from API 26 on. Older devices keep the default minimum
                    // of 0, and a length of 0 yields an empty string from generateRandomPassword.
                    pwdLengthSeekBar.setMin(4);
                }

                pwdLengthText.setText("" + pwdLength);

                // The first password uses the seek bar progress directly. Later presses of the
                // Generate button use the pwdLength field instead.
                passwordTicker.setText(generateRandomPassword(pwdLengthSeekBar.getProgress()));

                // The listener objects are recreated on each open. They receive the fragment,
                // whose public fields hold the password views and pwdLength.
                pwdLengthSeekBar.setOnSeekBarChangeListener(new SliderProgressListener(SmartToolsFragment.this));


                copyPasswordButton.setOnClickListener(new CopyResultListener(SmartToolsFragment.this));


            }
        });


        //==================ADD LISTENER FOR stopWatchButton =====================//

        stopWatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStopWatch();

            }
        });

        //==================ADD LISTENER FOR fuelCalculatorButton =====================//

        fuelCalculatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFuelCalculator();

            }
        });


        cookingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same ad bar handling as the shoe size panel, undone by the cooking branch of
                // handleBackPress.
                if (!billingHelper.isAdRemoved(adRemoveSku)) {
                    adLayout.setVisibility(View.GONE);
                }


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AppUtils.setStatusBarColor(SmartToolsFragment.this, R.color.statusbar, getActivity().getWindow());
                }
                AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.cooking_text, ((AppCompatActivity) getActivity()).getSupportActionBar());
                tabLayout.setVisibility(View.GONE);
                buttonsLayout.setVisibility(View.GONE);
                cookingLayout.setVisibility(View.VISIBLE);
                try {
                    cookingSizeWebView.setVerticalScrollBarEnabled(true);
                    cookingSizeWebView.setHorizontalScrollBarEnabled(true);

                    // The chart HTML is passed inline rather than loaded from an asset. The
                    // charset named in the MIME type covers the non-ASCII degree-like symbols in
                    // the oven table.
                    final String mimeType = "text/html; charset=utf-8";
                    final String encoding = "UTF-8";
                    String html = "<!DOCTYPE html>\n" +
                            "<html>\n" +
                            "<head>\n" +
                            "<style>\n" +
                            "table {\n" +
                            "    border-collapse: collapse;\n" +
                            "}\n" +
                            "\n" +
                            "table, td, th {\n" +
                            "    border: 1px solid black;\n" +
                            "}\n" +
                            "</style>\n" +
                            "</head>\n" +
                            "<body>\n" +
                            "\n" +
                            "<h3>Measurements Conversion Chart</h3>\n" +
                            "<table class=\"Chart\">\n" +
                            "<tbody>\n" +
                            "<tr>\n" +
                            "<th colspan=\"2\"><strong>US Dry Volume Measurements</strong></th>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<th>MEASURE</th>\n" +
                            "<th>EQUIVALENT</th>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1/16 teaspoon </td>\n" +
                            "<td> dash</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1/8 teaspoon </td>\n" +
                            "<td> a pinch</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>3 teaspoons </td>\n" +
                            "<td> 1 Tablespoon</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1/8 cup </td>\n" +
                            "<td> 2 tablespoons (= 1 standard coffee scoop)</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1/4 cup </td>\n" +
                            "<td> 4 Tablespoons</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1/3 cup </td>\n" +
                            "<td> 5 Tablespoons plus 1 teaspoon</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1/2 cup </td>\n" +
                            "<td> 8 Tablespoons</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>3/4 cup </td>\n" +
                            "<td> 12 Tablespoons</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 cup </td>\n" +
                            "<td> 16 Tablespoons</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 Pound </td>\n" +
                            "<td> 16 ounces</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<th colspan=\"2\"><strong>US liquid volume measurements</strong></th>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>8 Fluid ounces </td>\n" +
                            "<td> 1 Cup</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 Pint </td>\n" +
                            "<td> 2 Cups (= 16 fluid ounces)</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 Quart </td>\n" +
                            "<td> 2 Pints (= 4 cups)</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 Gallon </td>\n" +
                            "<td> 4 Quarts (= 16 cups)</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<th colspan=\"2\">US to Metric Conversions </th>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1/5 teaspoon </td>\n" +
                            "<td> 1 ml (ml stands for milliliter, one thousandth of a liter)</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 teaspoon </td>\n" +
                            "<td> 5 ml</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 tablespoon </td>\n" +
                            "<td> 15 ml</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 fluid oz. </td>\n" +
                            "<td> 30 ml</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1/5 cup </td>\n" +
                            "<td> 50 ml</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 cup </td>\n" +
                            "<td> 240 ml</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>2 cups (1 pint) </td>\n" +
                            "<td> 470 ml</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>4 cups (1 quart) </td>\n" +
                            "<td> .95 liter</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>4 quarts (1 gal.) </td>\n" +
                            "<td> 3.8 liters</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 oz. </td>\n" +
                            "<td> 28 grams</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 pound </td>\n" +
                            "<td> 454 grams</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<th colspan=\"2\">Metric to US Conversions </th>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 milliliter </td>\n" +
                            "<td>1/5 teaspoon</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>5 ml </td>\n" +
                            "<td>1 teaspoon</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>15 ml </td>\n" +
                            "<td>1 tablespoon</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>30 ml </td>\n" +
                            "<td>1 fluid oz.</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>100 ml </td>\n" +
                            "<td>3.4 fluid oz.</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>240 ml </td>\n" +
                            "<td>1 cup</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 liter </td>\n" +
                            "<td>34 fluid oz.</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 liter </td>\n" +
                            "<td>4.2 cups</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 liter </td>\n" +
                            "<td>2.1 pints</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 liter </td>\n" +
                            "<td>1.06 quarts</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 liter </td>\n" +
                            "<td>.26 gallon</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 gram </td>\n" +
                            "<td>.035 ounce</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>100 grams </td>\n" +
                            "<td>3.5 ounces</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>500 grams </td>\n" +
                            "<td>1.10 pounds</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 kilogram </td>\n" +
                            "<td>2.205 pounds</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>1 kilogram </td>\n" +
                            "<td>35 oz.</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<th colspan=\"2\">Pan Size Equivalents</th>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>9-by-13-inches baking dish </td>\n" +
                            "<td>22-by-33-centimeter baking dish</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>8-by-8-inches baking dish </td>\n" +
                            "<td>20-by-20-centimeter baking dish</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>9-by-5-inches loaf pan </td>\n" +
                            "<td>23-by-12-centimeter loaf pan (=8 cups or 2 liters in capacity)</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>10-inch tart or cake pan </td>\n" +
                            "<td>25-centimeter tart or cake pan</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>9-inch cake pan </td>\n" +
                            "<td>22-centimeter cake pan</td>\n" +
                            "</tr>\n" +
                            "</tbody>\n" +
                            "</table>\n" +
                            "<h3>Oven Temperature Conversions</h3>\n" +
                            "<table class=\"Chart\">\n" +
                            "<tbody>\n" +
                            "<tr>\n" +
                            "<th>Farenheit</th>\n" +
                            "<th>Celsius</th>\n" +
                            "<th>Gas Mark</th>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>275\u00ba F </td>\n" +
                            "<td>140\u00ba C </td>\n" +
                            "<td>gas mark 1-cool</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>300\u00ba F </td>\n" +
                            "<td>150\u00ba C </td>\n" +
                            "<td>gas mark 2</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>325\u00ba F </td>\n" +
                            "<td>165\u00ba C </td>\n" +
                            "<td>gas mark 3-very moderate</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>350\u00ba F </td>\n" +
                            "<td>180\u00ba C </td>\n" +
                            "<td>gas mark 4-moderate</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>375\u00ba F </td>\n" +
                            "<td>190\u00ba C </td>\n" +
                            "<td>gas mark 5</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>400\u00ba F </td>\n" +
                            "<td>200\u00ba C </td>\n" +
                            "<td>gas mark 6-moderately hot</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>425\u00ba F </td>\n" +
                            "<td>220\u00ba C </td>\n" +
                            "<td>gas mark 7- hot</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>450\u00ba F </td>\n" +
                            "<td>230\u00ba C </td>\n" +
                            "<td>gas mark 8</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>475\u00ba F </td>\n" +
                            "<td>240\u00ba C </td>\n" +
                            "<td>gas mark 9- very hot</td>\n" +
                            "</tr>\n" +
                            "</tbody>\n" +
                            "</table>\n" +
                            "<h3>Measures for Pans and Dishes</h3>\n" +
                            "<table class=\"Chart\" style=\"margin-bottom: 100px; \">\n" +
                            "<tbody>\n" +
                            "<tr>\n" +
                            "<th>Inches</th>\n" +
                            "<th>Centimeters</th>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>9-by-13-inches baking dish</td>\n" +
                            "<td>22-by-33-centimeter baking dish</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>8-by-8-inches baking dish</td>\n" +
                            "<td>20-by-20-centimeter baking dish</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>9-by-5-inches loaf pan (8 cups in capacity)</td>\n" +
                            "<td>23-by-12-centimeter loaf pan (2 liters in capacity)</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>10-inch tart or cake pan</td>\n" +
                            "<td>25-centimeter tart or cake pan</td>\n" +
                            "</tr>\n" +
                            "<tr>\n" +
                            "<td>9-inch cake pan</td>\n" +
                            "<td>22-centimeter cake pan</td>\n" +
                            "</tr>\n" +
                            "</tbody>\n" +
                            "</table>\n" +
                            "</body>\n" +
                            "</html>\n";
                    // The whole page is built and loaded again on every open. Failures are
                    // printed, and the panel stays visible.
                    cookingSizeWebView.loadData(html, mimeType, encoding);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


        //==================ADD LISTENER FOR generatePasswordButton =====================//

        generatePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses pwdLength rather than reading the seek bar, so the length is whatever the
                // field last held.
                passwordTicker.setText(generateRandomPassword(pwdLength));
            }
        });


        //==================ADD LISTENER FOR morseConverterButton =====================//

        morseConverterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Morse panel setup is a static method that takes the fragment, like the counter,
                // battery, world clock and time zone panels.
                showMorseConverter(SmartToolsFragment.this);
            }
        });


        //==================ADD LISTENER FOR dalleDorButton =====================//

        dalleDorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openDalleDor();
            }
        });


        protractorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onProtactorClicked();


            }
        });

        advanceRulerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                onAdvanceRulerClicked();

            }
        });

        notesButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AppUtils.setStatusBarColor(SmartToolsFragment.this, R.color.statusbar, getActivity().getWindow());
                }

                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.notes));

                // getAllNotes replaces the fresh list at once. The adapter and the empty check
                // below both use its result.
                notesList = new ArrayList<TripleRecord>();
                notesList = notesDatabase.getAllNotes();


                tabLayout.setVisibility(View.GONE);
                buttonsLayout.setVisibility(View.GONE);
                notesLayout.setVisibility(View.VISIBLE);

                NotesAdapter notesAdapter = new NotesAdapter(getContext(), notesList);
                notesListView.setAdapter(notesAdapter);


                // With no notes, the list is hidden and the empty message is shown. refreshNotes
                // repeats the same check.
                if (notesList.size() == 0) {
                    notesListView.setVisibility(View.GONE);
                    notesEmptyText.setVisibility(View.VISIBLE);

                } else {
                    notesEmptyText.setVisibility(View.GONE);

                    notesListView.setVisibility(View.VISIBLE);
                }


                // The add, save and item tap listeners are replaced on each open, and each one
                // receives the fragment.
                addNotesButton.setOnClickListener(new ClearNoteClickListener(SmartToolsFragment.this));


                saveNotesButton.setOnClickListener(new SaveNoteClickListener(SmartToolsFragment.this));


                notesListView.setOnItemClickListener(new NotesItemClickListener(SmartToolsFragment.this));
            }

        });

        //==================ADD LISTENER FOR counterButton  =====================//

        counterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showCounter(SmartToolsFragment.this);

            }

        });


        //==================ADD LISTENER FOR batteryStatusButton=====================//

        batteryStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showBatteryStatus(SmartToolsFragment.this);

            }
        });

        textToolsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTextTools(SmartToolsFragment.this);
            }
        });


        metronomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                metronome();


            }
        });


        worldClockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showWorldClock(SmartToolsFragment.this);

            }


        });

        timeZoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showTimeZones(SmartToolsFragment.this);

            }
        });

        periodicTableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                openPeriodicTable(SmartToolsFragment.this);
            }
        });


        wireSizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AppUtils.setStatusBarColor(SmartToolsFragment.this, R.color.statusbar, getActivity().getWindow());

                }
                ((AppCompatActivity) getActivity()).getSupportActionBar()
                        .setTitle("Wire Size");
                tabLayout.setVisibility(View.GONE);
                buttonsLayout.setVisibility(View.GONE);
                wireSizeLayout.setVisibility(View.VISIBLE);


                // Loads the bundled table1.html asset each time. The title is a literal, so unlike
                // resource titles it does not follow setLocale.
                wireSizeWebView.loadUrl("file:///android_asset/table1.html");
            }
        });


        dateCalculatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AppUtils.setStatusBarColor(SmartToolsFragment.this, R.color.statusbar, getActivity().getWindow());
                }
                AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.dateCalculator, ((AppCompatActivity) getActivity()).getSupportActionBar());
                tabLayout.setVisibility(View.GONE);
                buttonsLayout.setVisibility(View.GONE);
                dateCalculatorLayout.setVisibility(View.VISIBLE);

                // The result title and text are hidden on each open and appear again only when
                // showDateDifference runs.
                dateDifferenceTitle.setVisibility(View.GONE);
                dateCalculatorResult.setVisibility(View.GONE);

                // Both date labels start at today's date in an English "dd - MMMM - yyyy" pattern;
                // the picker listeners below change them from there.
                String currentDate = new SimpleDateFormat("dd - MMMM - yyyy", Locale.ENGLISH).format(new Date());


                dateFromInput.setText(currentDate);
                dateToInput.setText(currentDate);


                // New listeners are attached on each open, so the buttons never hold listeners
                // left from an earlier open.
                dateFromButton.setOnClickListener(new StartDatePickerListener(SmartToolsFragment.this));
                dateToButton.setOnClickListener(new EndDatePickerListener(SmartToolsFragment.this));


                dateDifferenceButton.setOnClickListener(new DateRangeConvertListener(SmartToolsFragment.this));
            }
        });

        squareFootageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // SquareFootage is started through getActivity().startActivity, while the other activity
                // tools go through the fragment's own startActivity.
                getActivity().startActivity(new Intent(getActivity(), SquareFootage.class));
            }
        });

        // The view is returned with all click handlers attached. The tool panels are shown later
        // only by changing visibility.
        return view;
    }


    /**
     * Builds the world clock list off the main thread. onPreExecute shows loadingDialog,
     * doInBackground fills worldClockList with one QuadRecord per TimeZone id, and onPostExecute
     * binds the list to worldClockListView and dismisses the dialog. showWorldClock starts a new
     * task on each open.
     */
    public class TimeZoneLoadTask extends AsyncTask<String, Integer, String> {


        @Override
        public String doInBackground(String... param) {

            ArrayList<QuadRecord> arrayList = new ArrayList<>();
            QuadRecord record;
            // Every zone id the runtime knows, so the list length depends on the device's time
            // zone data.
            String[] availableIDs = TimeZone.getAvailableIDs();
            for (int i = 0; i < availableIDs.length; i++) {


                record = new QuadRecord();
                TimeZone tz = TimeZone.getTimeZone(availableIDs[i]);
                long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
                long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));


                // first holds the id, second the display name, and fourth the current time in that
                // zone as "h:mm a". third is not set here.
                record.second = tz.getDisplayName();
                record.first = availableIDs[i];
                Date date = new Date();
                // A formatter set to each zone prints the same instant as that zone's local time.
                // For example, 3:15 PM in one zone shows as 8:45 PM in a zone 5:30 ahead.
                SimpleDateFormat time = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
                time.setTimeZone(TimeZone.getTimeZone(availableIDs[i]));

                record.fourth = time.format(date);


                arrayList.add(record);
            }

            // Written on the background thread. onPostExecute reads it after doInBackground has
            // returned.
            worldClockList = arrayList;

            return null;
        }


        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            // Runs on the main thread, so the adapter can be set on the list view here.
            WorldClockAdapter worldClockAdapter = new WorldClockAdapter(getContext(), worldClockList);
            worldClockListView.setAdapter(worldClockAdapter);

            loadingDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            loadingDialog.setMessage("Fetching World Times, Please wait.");
            // The dialog stays up while the list is built and is dismissed in onPostExecute.
            loadingDialog.show();

        }
    }

    /**
     * Fills the date calculator result from two dates. Whole days come from the millisecond gap,
     * hours and minutes are multiples of those days, months come from the calendar year and month
     * fields only, and years come from the month count. The sign follows secondDate minus
     * firstDate, so an earlier second date gives negative days and months.
     */
    public void showDateDifference(Date firstDate, Date secondDate) {
        long difference = secondDate.getTime() - firstDate.getTime();

        // Whole days only. Both dates are midnights, so the millisecond difference divided by
        // 86,400,000 is rounded: a span with a daylight-saving change is an hour off whole days,
        // and 1 March to 3 March (172,800,000 ms) gives 2 days.
        final long days = Math.round(difference / (1000.0 * 60 * 60 * 24));
        // Hours and minutes are derived from whole days, so 2 days always shows as 48 hours and
        // 2880 minutes, never a partial day.
        final long hours = days * 24;
        final long minutes = hours * 60;

        Calendar c1 = new GregorianCalendar();
        c1.setTime(firstDate);
        Calendar c2 = new GregorianCalendar();
        c2.setTime(secondDate);

        int yearDiff = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
        // Months count calendar month changes and ignore the day of the month. From the last day
        // of one month to the first day of the next, monthDiff is 1 and days is 1.
        int monthDiff = yearDiff * 12 + c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);

        // The sign is found by looking for a minus sign in the text form. For -14, the digits 14
        // are parsed back into monts.
        String monthDiffText = "" + monthDiff;

        int year = 0;
        if (monthDiffText.contains("-")) {
            monthDiffText = monthDiffText.replace("-", "");
            int monts = Integer.valueOf(monthDiffText);

            // A negative span of at most 11 months reports 0 years. From January 2024 back to
            // December 2023, yearDiff is -1 and monthDiff is -1, so year becomes 0 instead of -1.
            // Longer negative spans count whole years of the month span.
            if (monts <= 11) {
                year = 0;
            } else {
                // Java integer division truncates toward zero, so monthDiff -14 gives year -1 and
                // -25 gives -2.
                year = monthDiff / 12;
            }

        } else {

            // A month span of zero or more counts its whole years: December to the next January
            // is 1 month and 0 years.
            year = monthDiff / 12;
        }


        dateDifferenceTitle.setVisibility(View.VISIBLE);
        dateCalculatorResult.setVisibility(View.VISIBLE);


        // Each of the five values is on its own line. Months are the full month span, not the
        // months left over after the years.
        dateCalculatorResult.setText(year + " Years" + '\n' + monthDiff + " Months" + '\n' + days + " Days" + '\n' + hours + " Hours" + '\n' + minutes + " Minutes" + '\n');


    }


    /**
     * Returns from the note editor to the note list. It hides the keyboard, swaps notesInputLayout
     * for notesScreen, reloads the notes from the database and rebuilds the adapter.
     */
    public void refreshNotes() {
        final Activity activity = getActivity();
        // Hide the keyboard if a view has focus
        try {
            // Keyboard hiding is wrapped in a catch, so a failure there prints a trace instead of
            // stopping the refresh.
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The focused view supplies the window token. With no focused view, the hide call is
            // skipped.
            View v = activity.getCurrentFocus();
            if (v != null)
                inputManager.hideSoftInputFromWindow(
                        v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        } catch (Exception e) {
            e.printStackTrace();
        }

        notesInputLayout.setVisibility(View.GONE);
        notesScreen.setVisibility(View.VISIBLE);


        notesList = notesDatabase.getAllNotes();


        if (notesList.size() == 0) {

            notesListView.setVisibility(View.GONE);
            notesEmptyText.setVisibility(View.VISIBLE);

        } else {

            notesEmptyText.setVisibility(View.GONE);
            notesListView.setVisibility(View.VISIBLE);
        }


        // A new adapter is built from the reloaded list on every refresh, instead of updating the
        // old one.
        NotesAdapter notesAdapter = new NotesAdapter(getContext(), notesList);
        notesListView.setAdapter(notesAdapter);


    }


    @Override
    public void onAdsReady() {

    }

    @Override
    public void onAdsClosed() {

    }

    /**
     * Billing callback that hides the four banner frames. It does not change adLayout or the
     * AdView objects.
     */
    @Override
    public void hideAds(String productId, PurchaseInfo purchaseInfo) {
        cookingAdFrame.setVisibility(View.GONE);
        jewelryAdFrame.setVisibility(View.GONE);
        shoeAdFrame.setVisibility(View.GONE);
        passwordAdFrame.setVisibility(View.GONE);
    }

    @Override
    public void onAdError(int i, Throwable throwable) {

    }

    /**
     * None of the activity-based tools change this fragment's panels, so handleBackPress has no
     * branch for them.
     */
    private void onProtactorClicked() {
        Intent intent = new Intent(getActivity(), ProtractorActivity.class);

        startActivity(intent);
    }

    private void onAdvanceRulerClicked() {
        Intent intent = new Intent(getActivity(), AdvanceRulerActivity.class);
        startActivity(intent);
    }

    public static void openTextTools(SmartToolsFragment smartToolsFragment) {
        Intent intent = new Intent(smartToolsFragment.getActivity(), TextToolsActivity.class);
        smartToolsFragment.startActivity(intent);
    }

    private void metronome() {
        Intent intent = new Intent(getActivity(), Metronome.class);
        startActivity(intent);
    }

    public static void openPeriodicTable(SmartToolsFragment smartToolsFragment) {
        Intent intent = new Intent(smartToolsFragment.getActivity(), PeriodicTable.class);
        smartToolsFragment.startActivity(intent);
    }

    private void openDalleDor() {
        Intent intent = new Intent(getActivity(), DalleDor.class);
        startActivity(intent);
    }


    /**
     * Shows the compass panel and wires two sensor pipelines: compassSensor, which is given a
     * CompassFragmentBinder, and a CompassDisplayListener that is given the hands image and text
     * views. Both register on the accelerometer and the magnetic field sensor at
     * SENSOR_DELAY_GAME, and handleBackPress unregisters both.
     */
    private void openCompass() {

        // A fresh SensorManager lookup, used here only to test whether a magnetic field sensor
        // exists.
        SensorManager sensor = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);

        // Without a magnetic field sensor, a non-cancelable alert appears. Its Exit button goes to
        // CompassExitListener, and key presses go to DialogBackKeyListener.
        if (sensor.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {

            alertBuilder = new AlertDialog.Builder(getActivity());
            alertBuilder.setIcon(getResources().getDrawable(R.drawable.alarm))
                    .setCancelable(false)
                    .setTitle("Alert")
                    .setMessage("Your mobile don't have TYPE MAGNETIC FIELD Sensor to use compass.")
                    .setOnKeyListener(new DialogBackKeyListener(SmartToolsFragment.this))
                    .setPositiveButton(R.string.exit, new CompassExitListener(SmartToolsFragment.this)).show();

        }


        // register the compass sensor listener on both of its sensors
        compassSensor.sensorManager.registerListener(compassSensor, compassSensor.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        compassSensor.sensorManager.registerListener(compassSensor, compassSensor.magnetometer, SensorManager.SENSOR_DELAY_GAME);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarColor(SmartToolsFragment.this, R.color.statusbar, getActivity().getWindow());
        }
        compassSensor.sensorManager.registerListener(compassSensor, compassSensor.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        compassSensor.sensorManager.registerListener(compassSensor, compassSensor.magnetometer, SensorManager.SENSOR_DELAY_GAME);


        compassSensor.listener = new CompassFragmentBinder(SmartToolsFragment.this);
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
        // Unlike the other panels, the compass hides the action bar entirely instead of retitling
        // it. handleBackPress shows the action bar again.
        tabLayout.setVisibility(View.GONE);
        buttonsLayout.setVisibility(View.GONE);
        compassLayout.setVisibility(View.VISIBLE);

        // Kept in fields, together with compassListener, because handleBackPress needs both to
        // unregister this pipeline.
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);

        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        compassListener = new CompassDisplayListener(sensorManager, compassHandsImage, degreeText, magneticText);
        sensorManager.registerListener(compassListener, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);

        sensorManager.registerListener(compassListener, magneticSensor, SensorManager.SENSOR_DELAY_GAME);


    }


    private void openScientificCalculator() {
        Intent intent = new Intent(getActivity(), ScientificCal.class);
        startActivity(intent);
    }

    private void openFuelCalculator() {
        Intent intent = new Intent(getActivity(), FuelCalculator.class);
        startActivity(intent);
    }


    private void openStopWatch() {
        Intent intent = new Intent(getActivity(), Stopwatch.class);
        startActivity(intent);
    }



    /**
     * Opens the Morse panel in place and gives both convert buttons fresh listeners that hold the
     * fragment.
     */
    public static void showMorseConverter(SmartToolsFragment smartToolsFragment) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarColor(smartToolsFragment, R.color.statusbar, smartToolsFragment.getActivity().getWindow());
        }
        AppUtils.setActionBarTitle(smartToolsFragment, R.string.morseconverter, ((AppCompatActivity) smartToolsFragment.getActivity()).getSupportActionBar());
        smartToolsFragment.tabLayout.setVisibility(View.GONE);
        smartToolsFragment.buttonsLayout.setVisibility(View.GONE);
        smartToolsFragment.morseConverterLayout.setVisibility(View.VISIBLE);


        smartToolsFragment.toMorseButton.setOnClickListener(new InputConvertClickListener(smartToolsFragment));


        smartToolsFragment.toAlphaButton.setOnClickListener(new ResultConvertClickListener(smartToolsFragment));


    }


    public static void showCounter(SmartToolsFragment smartToolsFragment) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarColor(smartToolsFragment, R.color.statusbar, smartToolsFragment.getActivity().getWindow());
        }
        AppUtils.setActionBarTitle(smartToolsFragment, R.string.counter, ((AppCompatActivity) smartToolsFragment.getActivity()).getSupportActionBar());
        smartToolsFragment.tabLayout.setVisibility(View.GONE);
        smartToolsFragment.buttonsLayout.setVisibility(View.GONE);
        smartToolsFragment.counterLayout.setVisibility(View.VISIBLE);

        // The count survives restarts because it is read from preferences under "counting". It
        // defaults to 0 when nothing has been saved.
        int savedCount = smartToolsFragment.preferences.getInt("counting", 0);
        smartToolsFragment.countingText.setText(String.valueOf(savedCount));


        smartToolsFragment.countingPlusButton.setOnClickListener(new CounterClickListener(smartToolsFragment));

        smartToolsFragment.countingMinusButton.setOnClickListener(new CounterDecrementListener(smartToolsFragment));

        // Counter buttons get new listeners on each open, and the shown value starts from the
        // saved count.
        smartToolsFragment.countingResetButton.setOnClickListener(new CounterResetListener(smartToolsFragment));


    }


    /**
     * Shows the battery panel and fills it from one snapshot of the battery state. No receiver is
     * registered, so the values are not refreshed while the panel stays open.
     */
    public static void showBatteryStatus(SmartToolsFragment smartToolsFragment) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarColor(smartToolsFragment, R.color.statusbar, smartToolsFragment.getActivity().getWindow());
        }
        AppUtils.setActionBarTitle(smartToolsFragment, R.string.batterystatus, ((AppCompatActivity) smartToolsFragment.getActivity()).getSupportActionBar());
        smartToolsFragment.tabLayout.setVisibility(View.GONE);
        smartToolsFragment.buttonsLayout.setVisibility(View.GONE);
        smartToolsFragment.batteryStatusesLayout.setVisibility(View.VISIBLE);


        // POWER_CONNECTED and POWER_DISCONNECTED are added to the filter, but only
        // ACTION_BATTERY_CHANGED is sticky, so the returned intent is the battery snapshot.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);


        // With a null receiver, registerReceiver registers nothing and just returns the last
        // sticky intent. When that is null, the panel stays visible with the values from the
        // layout.
        final Intent batteryStatus = smartToolsFragment.getActivity().registerReceiver(null, filter);
        if (batteryStatus == null) {
            return;
        }


        // When no battery is present, every field keeps its current text.
        if (batteryStatus.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)) {

            int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // The level is scaled to a percentage and rounded: level 150 with scale 200 gives 75,
            // and level 57 with scale 100 gives 57. If both extras are missing, -1 / -1 gives 100.
            int batteryPercent = Math.round((float) level / scale * 100.0F);
            String type = batteryStatus.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);


            smartToolsFragment.batteryProgressBar.setProgress(batteryPercent);
            smartToolsFragment.batteryPercentText.setText(String.valueOf(batteryPercent) + "%");
            smartToolsFragment.batteryLevelText.setText(String.valueOf(batteryPercent) + "%");
            if (type != null) {
                smartToolsFragment.batteryTypeText.setText(type.toUpperCase());
            }


            // Temperature arrives in tenths of a degree Celsius, so 312 shows as 31.2 °C. Zero or
            // below leaves the text unchanged.
            int temp = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            if (temp > 0) {
                float finalTemp = temp / 10.0F;
                String tempString = finalTemp + " \u00b0C";
                smartToolsFragment.batteryTemperatureText.setText(tempString);

            }


            // The plug type maps to a label. 0, or any value not listed, shows NONE.
            int mChargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            String source = "NONE";
            switch (mChargePlug) {
                case BatteryManager.BATTERY_PLUGGED_AC:
                    source = "Ac Adapter";
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    source = "USB";
                    break;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                    source = "Wireless";
                    break;
                default:
                    break;

            }
            smartToolsFragment.batteryPowerSourceText.setText(source);


            int mStatus = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

            String status;
            // UNKNOWN keeps the old text. NOT_CHARGING, DISCHARGING and the -1 default of a
            // missing extra all fall to DISCHARGING.
            if (mStatus == BatteryManager.BATTERY_STATUS_UNKNOWN) {
                status = "-1";
            } else if (mStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
                status = "CHARGING";
            } else if (mStatus == BatteryManager.BATTERY_STATUS_FULL) {
                status = "FULL";
            } else {
                status = "DISCHARGING";
            }

            if (!status.equals("-1")) {
                smartToolsFragment.batteryStatusText.setText(status);
            }


            // Voltage arrives in millivolts. The fast charging label is TRUE at 4.99 V or more, so
            // 4200 shows 4.2 V and FALSE, while 5000 shows 5.0 V and TRUE.
            int voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            if (voltage > 0) {
                Double doubleVoltage = (double) voltage;
                Double result = doubleVoltage / 1000;
                String resultText = result + " V";
                smartToolsFragment.batteryVoltageText.setText(resultText);

                smartToolsFragment.batteryFastChargingText.setText(result >= 4.99 ? "TRUE" : "FALSE");

            }


            // -1 marks no match. Codes outside the six listed, such as UNKNOWN, leave the health
            // text unchanged.
            String health = "-1";
            int healthCode = batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            switch (healthCode) {
                case BatteryManager.BATTERY_HEALTH_COLD:
                    health = "COLD";
                    break;
                case BatteryManager.BATTERY_HEALTH_DEAD:
                    health = "DEAD";
                    break;
                case BatteryManager.BATTERY_HEALTH_GOOD:
                    health = "GOOD";
                    break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    health = "OVER VOLTAGE";
                    break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    health = "OVER HEAT";
                    break;
                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                    health = "UNSPECIFIED FAILURE";
                    break;
            }

            if (!health.equals("-1")) {
                smartToolsFragment.batteryHealthText.setText(health);
            }


        }


    }


    /**
     * Builds keyLength characters, each picked independently from passwordCharset with the
     * SecureRandom. A length of 0 or less returns an empty string.
     */
    public final String generateRandomPassword(int keyLength) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keyLength; i++) {
            sb.append(passwordCharset.charAt(random.nextInt(passwordCharset.length())));
        }
        return sb.toString();
    }

    /**
     * Shows the world clock panel with the current GMT date and time, then starts a
     * TimeZoneLoadTask to fill the list of all zones.
     */
    public static void showWorldClock(final SmartToolsFragment smartToolsFragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarColor(smartToolsFragment, R.color.statusbar, smartToolsFragment.getActivity().getWindow());
        }

        ((AppCompatActivity) smartToolsFragment.getActivity()).getSupportActionBar().setTitle("World Clock");
        smartToolsFragment.tabLayout.setVisibility(View.GONE);
        smartToolsFragment.buttonsLayout.setVisibility(View.GONE);
        smartToolsFragment.worldClockLayout.setVisibility(View.VISIBLE);


        Date date = new Date();
        // Both formats use English names and are pinned to GMT, so the header shows weekday, day,
        // month and year, then a time such as 3:15 PM, all in GMT regardless of the device zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE , dd-MMM-yyyy", Locale.ENGLISH);
        SimpleDateFormat time = new SimpleDateFormat("h:mm a", Locale.ENGLISH);

        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        time.setTimeZone(TimeZone.getTimeZone("GMT"));

        smartToolsFragment.worldClockGmtDate.setText(dateFormat.format(date));
        smartToolsFragment.worldClockGmtTime.setText(time.format(date));

        // execute runs the task on AsyncTask's default serial executor, so opening the panel again
        // before the first run finishes queues another full rebuild.
        smartToolsFragment.new TimeZoneLoadTask().execute();
    }

    /**
     * Shows the time zone converter. It builds timeZoneList from four parallel string arrays and
     * binds it with search. The target side is set to the record at index 97 with the current GMT
     * date and time, and the source side to the device zone with its current offset. Button and
     * item listeners then handle picking zones.
     */
    public static void showTimeZones(final SmartToolsFragment smartToolsFragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarColor(smartToolsFragment, R.color.statusbar, smartToolsFragment.getActivity().getWindow());

        }
        AppUtils.setActionBarTitle(smartToolsFragment, R.string.timezone, ((AppCompatActivity) smartToolsFragment.getActivity()).getSupportActionBar());

        smartToolsFragment.tabLayout.setVisibility(View.GONE);
        smartToolsFragment.buttonsLayout.setVisibility(View.GONE);

        smartToolsFragment.timeZoneLayout.setVisibility(View.VISIBLE);

        smartToolsFragment.timeZoneList = new ArrayList<>();
        ArrayList<QuadRecord> timeZoneRecord = new ArrayList<>();

        // The four arrays are read with the same index, so each needs at least as many entries as
        // timezoneFullName. The fixed index 97 below also needs at least 98 entries.
        String[] tzFullName = smartToolsFragment.getResources().getStringArray(R.array.timezoneFullName);
        String[] tzAbb = smartToolsFragment.getResources().getStringArray(R.array.timezoneAbbrivetion);
        String[] tzTime = smartToolsFragment.getResources().getStringArray(R.array.timezoneTimeZone);
        String[] tzLoc = smartToolsFragment.getResources().getStringArray(R.array.timezoneLocation);


        if (tzFullName.length >= 0) {
            int i = 0;
            do {

                QuadRecord record = new QuadRecord();
                // Whitespace is stripped first, then "hours" is removed before "hour", so "+5
                // hours" becomes "+5". Removing "hour" first would leave a trailing s.
                String hours = tzTime[i].replaceAll("\\s+", "");
                hours = hours.replace("hours", "");
                hours = hours.replace("hour", "");


                // first holds the full name, second the location, third the abbreviation and
                // fourth the cleaned offset text.
                record.first = tzFullName[i];
                record.third = tzAbb[i];
                record.second = tzLoc[i];
                record.fourth = hours;

                i++;
                timeZoneRecord.add(record);
            }

            while (i != tzFullName.length);
        }

        smartToolsFragment.timeZoneList = timeZoneRecord;

        // One adapter instance is passed to the search listener and to both zone buttons.
        final TimeZoneAdapter timeZoneAdapter = new TimeZoneAdapter(smartToolsFragment.getContext(), smartToolsFragment.timeZoneList);
        smartToolsFragment.timeZoneListView.setAdapter(timeZoneAdapter);


        smartToolsFragment.timeZoneSearchView.setOnClickListener(new SearchExpandClickListener(smartToolsFragment));

        // Clears any query left from an earlier open. The false flag means no submit event fires.
        smartToolsFragment.timeZoneSearchView.setQuery("", false);

        smartToolsFragment.timeZoneSearchView.setOnQueryTextListener(new TimeZoneQueryListener(smartToolsFragment, timeZoneAdapter));


        // The target side defaults to the record at index 97 and uses its name, location and
        // offset text.
        smartToolsFragment.timeZoneToText.setText(smartToolsFragment.timeZoneList.get(97).first);
        smartToolsFragment.standardTimeTo.setText(smartToolsFragment.timeZoneList.get(97).first);

        smartToolsFragment.timeZoneToLocation.setText("(" + smartToolsFragment.timeZoneList.get(97).second + " " + smartToolsFragment.timeZoneList.get(97).fourth + ")");
        smartToolsFragment.toTimeZone.setText(smartToolsFragment.timeZoneList.get(97).fourth);

        // Time Zone //


        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE , dd-MMM-yyyy", Locale.ENGLISH);
        SimpleDateFormat time = new SimpleDateFormat("h:mm a", Locale.ENGLISH);

        // The target date and time are shown in GMT, not shifted by the target zone's own offset.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        time.setTimeZone(TimeZone.getTimeZone("GMT"));


        smartToolsFragment.dateTo.setText(dateFormat.format(date));
        smartToolsFragment.timeTo.setText(time.format(date));

        // get local time zone //


        Date date2 = new Date();
        SimpleDateFormat standardFormat = new SimpleDateFormat("zzzz", Locale.ENGLISH);
        SimpleDateFormat date2Original = new SimpleDateFormat("EEE , dd-MMM-yyyy", Locale.ENGLISH);
        SimpleDateFormat time2Original = new SimpleDateFormat("h:mm a", Locale.ENGLISH);


        Calendar mCalendar = Calendar.getInstance();
        TimeZone mTimeZone = mCalendar.getTimeZone();
        // getOffset includes daylight saving at the current instant, which a raw offset would
        // leave out.
        int mGMTOffset = mTimeZone.getOffset(mCalendar.getTimeInMillis());
        // The offset is split into hours and minutes using absolute values. +19,800,000 ms gives
        // 05:30; -12,600,000 ms gives -3 hours and -210 % 60 = -30 minutes, printed as 03:30.
        String mTimeZoneInfo = String.format("%02d:%02d", Math.abs(mGMTOffset / 3600000), Math.abs(mGMTOffset / 60000 % 60));
        // A negative offset is marked with the en dash that TimeZoneItemClickListener looks for.
        String hours = (mGMTOffset >= 0 ? "+" : "\u2013") + mTimeZoneInfo;


        smartToolsFragment.selectedTimeZoneId = TimeZone.getDefault().getID();

        // "zzzz" prints the long English name of the device zone as it applies at the current
        // instant.
        smartToolsFragment.timeZoneFromText.setText(standardFormat.format(date2));
        smartToolsFragment.standardTimeFrom.setText(standardFormat.format(date2));
        smartToolsFragment.timeZoneFromLocation.setText("(" + mTimeZone.getID() + " UTC" + hours + ")");
        smartToolsFragment.fromTimeZone.setText("UTC" + hours);

        smartToolsFragment.dateFrom.setText(date2Original.format(date2));
        smartToolsFragment.timeFrom.setText(time2Original.format(date2));
        // The first difference text is the device offset alone, measured against the GMT time
        // shown on the target side.
        smartToolsFragment.timeZoneDifferenceText.setText(smartToolsFragment.getResources().getString(R.string.time_difference) + " : " + hours);

        //======== Button Listeners ====================//

        smartToolsFragment.timeZoneFromButton.setOnClickListener(new FromZoneButtonListener(smartToolsFragment, timeZoneAdapter));
        // Both zone buttons get the shared adapter. Taps on the list go to
        // TimeZoneItemClickListener.
        smartToolsFragment.timeZoneToButton.setOnClickListener(new ToZoneButtonListener(smartToolsFragment, timeZoneAdapter));

        smartToolsFragment.timeZoneListView.setOnItemClickListener(new TimeZoneItemClickListener(smartToolsFragment));
    }

    /**
     * Applies lang to the configuration of getResources() in place. "zh-rtw" becomes language zh with region
     * TW. Any other code becomes a language-only Locale, so a region suffix in it would not be
     * split off.
     */
    public void setLocale(String lang) {

        Locale myLocale;


        if (lang.equals("zh-rtw")) {
            myLocale = new Locale("zh", "TW");

        } else {
            myLocale = new Locale(lang);
        }


        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The Configuration object is changed directly before updateConfiguration, so later reads
        // through getResources(), such as the titles set by setActionBarTitle, use the new locale.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    public void onDetach() {
        super.onDetach();


    }


    @Override
    public void onDestroy() {

        super.onDestroy();

        try {

            // The dialog may still be showing if the world clock task has not finished. An
            // IllegalStateException from dismissing it is printed and ignored.
            if (loadingDialog.isShowing()) {

                loadingDialog.dismiss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    /**
     * Hands this fragment to the hosting activity through BackHandler, after the superclass
     * call.
     */
    @Override
    public void onStart() {


        super.onStart();
        backHandler.attachFragment(this);

    }


    /**
     * Closes the first visible tool panel in the order checked below, restores the tab bar, the
     * button grid, the action bar and the smarttools title, and returns true. It returns false
     * when no panel is open. The time zone and notes panels step back in two stages: an open list
     * or editor closes first, and the panel itself closes on the next press.
     */
    public boolean handleBackPress() {
        // The compass is checked first, in its own if. It hid the action bar, which show()
        // restores here.
        if (compassLayout.getVisibility() == View.VISIBLE) {
            // Both compass listeners stop with the screen.
            compassSensor.sensorManager.unregisterListener(compassSensor);
            sensorManager.unregisterListener(compassListener);
            compassLayout.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .show();
            AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.smarttools, ((AppCompatActivity) getActivity()).getSupportActionBar());


            return true;
        }

        if (jewelryLayout.getVisibility() == View.VISIBLE) {
            jewelryLayout.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .show();
            AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.smarttools, ((AppCompatActivity) getActivity()).getSupportActionBar());


            return true;
        } else if (showSizeLayout.getVisibility() == View.VISIBLE) {
            // The ad bar comes back only when ads are not removed, matching the hide in the shoe
            // size handler.
            if (!billingHelper.isAdRemoved(adRemoveSku)) {
                adLayout.setVisibility(View.VISIBLE);
            }
            showSizeLayout.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .show();
            AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.smarttools, ((AppCompatActivity) getActivity()).getSupportActionBar());


            return true;
        } else if (cookingLayout.getVisibility() == View.VISIBLE) {

            if (!billingHelper.isAdRemoved(adRemoveSku)) {
                adLayout.setVisibility(View.VISIBLE);
            }
            cookingLayout.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .show();
            AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.smarttools, ((AppCompatActivity) getActivity()).getSupportActionBar());


            return true;
        } else if (generatePasswordLayout.getVisibility() == View.VISIBLE) {
            generatePasswordLayout.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .show();
            AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.smarttools, ((AppCompatActivity) getActivity()).getSupportActionBar());


            return true;
        } else if (morseConverterLayout.getVisibility() == View.VISIBLE) {
            morseConverterLayout.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .show();

            AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.smarttools, ((AppCompatActivity) getActivity()).getSupportActionBar());


            return true;
        } else if (timeZoneLayout.getVisibility() == View.VISIBLE) {

            // A visible zone picker list closes back to the main card, and the panel stays open.
            if (timeZoneListLayout.getVisibility() == View.VISIBLE) {
                timeZoneListLayout.setVisibility(View.GONE);
                timeZoneMainCard.setVisibility(View.VISIBLE);

            } else {
                timeZoneLayout.setVisibility(View.GONE);

                buttonsLayout.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                ((AppCompatActivity) getActivity()).getSupportActionBar()
                        .show();
                AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.smarttools, ((AppCompatActivity) getActivity()).getSupportActionBar());
            }


            return true;
        } else if (notesLayout.getVisibility() == View.VISIBLE) {

            // An open note editor closes back to the note list first, and the panel stays open.
            if (notesInputLayout.getVisibility() == View.VISIBLE) {
                notesInputLayout.setVisibility(View.GONE);
                notesScreen.setVisibility(View.VISIBLE);

            } else {
                notesLayout.setVisibility(View.GONE);
                buttonsLayout.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                ((AppCompatActivity) getActivity()).getSupportActionBar()
                        .show();
                AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.smarttools, ((AppCompatActivity) getActivity()).getSupportActionBar());
            }

            return true;
        } else if (batteryStatusesLayout.getVisibility() == View.VISIBLE) {

            batteryStatusesLayout.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .show();
            AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.smarttools, ((AppCompatActivity) getActivity()).getSupportActionBar());


            return true;
        } else if (counterLayout.getVisibility() == View.VISIBLE) {

            counterLayout.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .show();
            AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.smarttools, ((AppCompatActivity) getActivity()).getSupportActionBar());


            return true;
        } else if (worldClockLayout.getVisibility() == View.VISIBLE) {

            worldClockLayout.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .show();
            AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.smarttools, ((AppCompatActivity) getActivity()).getSupportActionBar());


            return true;
        } else if (dateCalculatorLayout.getVisibility() == View.VISIBLE) {

            dateCalculatorLayout.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .show();
            AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.smarttools, ((AppCompatActivity) getActivity()).getSupportActionBar());


            return true;
        } else if (wireSizeLayout.getVisibility() == View.VISIBLE) {

            wireSizeLayout.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .show();
            AppUtils.setActionBarTitle(SmartToolsFragment.this, R.string.smarttools, ((AppCompatActivity) getActivity()).getSupportActionBar());


            return true;
        }


        // false tells the caller that no panel was closed.
        return false;

    }

}
