/*
 * Shows nine health calculator rows and starts Health_Calculations_Activity for the tapped one,
 * passing its index 0 to 8 as "title_Position". Before inflating, onCreateView sets the fragment's
 * resource locale: a stored "defaultlangauge_shortname" of "en" forces English, and any other
 * value leads to the device language. onCreate requires the activity to be a
 * SmartToolsFragment.BackHandler and keeps it as the HealthToolsHost. onStart then hands this
 * fragment to that host, so the two callbacks must run in that order.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.HealthTools.Health_Calculations_Activity;
import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

public class HealthToolsFragment extends Fragment {

    /**
     * Assigned in onCreate from getActivity() and then used in onStart.
     */
    public HealthToolsHost host;

    /**
     * Default shared preferences, read in onCreateView for the stored language short name.
     */
    public SharedPreferences preferences_medical;

    /**
     * Rows of fragment_medical, bound in onCreateView; each row's listener launches one calculator
     * index.
     */
    public RelativeLayout bmiCalculator;
    public RelativeLayout bmrCalculator;
    public RelativeLayout bodyFatCalculator;
    public RelativeLayout waterIntakeCalculator;
    public RelativeLayout tdeeCalculator;
    public RelativeLayout leanBodyMassCalculator;
    public RelativeLayout idealBodyWeightCalculator;
    public RelativeLayout bodyShapeCalculator;
    public RelativeLayout eerCalculator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        preferences_medical = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A missing key returns " ", which differs from "en". It therefore takes the same path as
        // a stored non-English value, and the device language decides.
        if (!preferences_medical.getString("defaultlangauge_shortname"," ").equals("en")) {
            String current_lang;
            // Read from Resources.getSystem() rather than this fragment's Resources, so earlier
            // setLocale calls here do not change the value read.
            Locale locale = Resources.getSystem().getConfiguration().locale;
            current_lang = locale.getLanguage();
            // An empty language skips setLocale and leaves the current resource locale as it is.
            if (!current_lang.isEmpty()) {
                // Both branches apply the device language: a device set to "de" gives
                // setLocale("de"), and one set to "en" gives setLocale("en").
                if (!current_lang.equals("en")) {
                    setLocale(current_lang);
                } else {
                    setLocale("en");
                }
            }
        } else {
            setLocale("en");
        }
        // Inflated after the locale step, so text in the layout resolves against the updated
        // configuration.
        View rootView = inflater.inflate(R.layout.fragment_medical, container, false);

        TabLayout tabLayout = null;
        if (getActivity() != null) {
            tabLayout = (TabLayout) getActivity().
                    findViewById(R.id.tabs);
        }
        // Each id must exist in fragment_medical. A missing one leaves the field null, and its
        // setOnClickListener call below throws NullPointerException.
        bmiCalculator = (RelativeLayout) rootView.findViewById(R.id.bmi_calculator);
        bmrCalculator = (RelativeLayout) rootView.findViewById(R.id.bmr_calculator);
        bodyFatCalculator = (RelativeLayout) rootView.findViewById(R.id.body_fat_calculator);
        waterIntakeCalculator = (RelativeLayout) rootView.findViewById(R.id.water_intake_calculator);
        tdeeCalculator = (RelativeLayout) rootView.findViewById(R.id.tdee_calculator);
        leanBodyMassCalculator = (RelativeLayout) rootView.findViewById(R.id.lean_body_mass_calculator);
        idealBodyWeightCalculator = (RelativeLayout) rootView.findViewById(R.id.ideal_body_weight_calculator);
        bodyShapeCalculator = (RelativeLayout) rootView.findViewById(R.id.body_shape_calculator);
        eerCalculator = (RelativeLayout) rootView.findViewById(R.id.eer_calculator);

        // Indices follow the order of these listeners, from 0 for bmiCalculator through 8 for
        // eerCalculator. The number is the only value passed to the activity, so each one must
        // stay with its row.
        bmiCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(HealthToolsFragment.this, 0);
            }
        });


        bmrCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(HealthToolsFragment.this, 1);
            }
        });

        bodyFatCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(HealthToolsFragment.this, 2);
            }
        });

        waterIntakeCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(HealthToolsFragment.this, 3);
            }
        });

        tdeeCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(HealthToolsFragment.this, 4);
            }
        });

        leanBodyMassCalculator .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(HealthToolsFragment.this, 5);
            }
        });


        idealBodyWeightCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(HealthToolsFragment.this, 6);
            }
        });

        bodyShapeCalculator .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(HealthToolsFragment.this, 7);
            }
        });


        eerCalculator .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(HealthToolsFragment.this, 8);
            }
        });
        return rootView;
    }

    /**
     * Opens Health_Calculations_Activity with the calculator index as the "title_Position" extra.
     * Does nothing when getActivity() returns null.
     */
    public static void launchCalculator(HealthToolsFragment fragment, int position) {
        // A click arriving after the fragment is detached finds no activity and is ignored, so no
        // Intent is built with a null context.
        if (fragment.getActivity() == null) {
            return ;
        }
        Intent intent = new Intent(fragment.getActivity() , Health_Calculations_Activity.class);
        intent.putExtra("title_Position", position);
        fragment.getActivity() .startActivity(intent);
    }

    /**
     * host is only assigned in onCreate, so onCreate must run first. Otherwise attachFragment is called on null
     * and throws.
     */
    @Override
    public void onStart() {
        super.onStart();
        host.attachFragment(HealthToolsFragment.this);
    }

    /**
     * Implemented by the hosting activity, which is handed this fragment.
     */
    public interface HealthToolsHost {
        /**
         * @param fragment current fragment.
         */
        void attachFragment(HealthToolsFragment fragment);

    }

    /**
     * Throws ClassCastException unless getActivity() is a SmartToolsFragment.BackHandler. The cast below
     * also throws if getActivity() does not implement HealthToolsHost.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!(getActivity() instanceof SmartToolsFragment.BackHandler)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        }
        // The same activity object that passed the BackHandler check, now viewed through
        // HealthToolsHost.
        host = (HealthToolsFragment.HealthToolsHost) getActivity();
    }


    /**
     * "zh-rtw" maps to language zh with country TW. Any other name is used as a language code
     * only, so "fr" gives Locale("fr"). The change is written into the Resources from getResources().
     */
    public void setLocale(String localeName) {
        Locale locale;
        // The match is case-sensitive, so only the exact string "zh-rtw" gets a country.
        if (localeName.equals("zh-rtw")) {
            locale = new Locale("zh", "TW");
        } else {
            locale = new Locale(localeName);
        }
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        // Updates these Resources, so later lookups through them, including the inflation in
        // onCreateView, use the new locale.
        resources.updateConfiguration(conf, displayMetrics);
    }
}
