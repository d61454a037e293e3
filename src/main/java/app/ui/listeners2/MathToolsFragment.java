/*
 * Lists twenty math tool rows and opens the tapped tool. Nineteen rows call launchTool, which
 * starts MathToolsActivity with an index from 0 to 19 as "title_Position". The linear equation row
 * starts TwoVr_TwoEq directly, and no row passes 10. onCreateView first sets the fragment's
 * resource locale from the stored "defaultlangauge_shortname" preference or the device language,
 * then inflates fragment_math_tools and binds each row. onCreate checks that the activity is a
 * SmartToolsFragment.BackHandler and keeps it as the MathToolsHost. onStart hands this fragment to
 * that host, so onCreate must come first.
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
import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;
import com.welmevan.unit.converter.unitconverter.MathTools.TwoVr_TwoEq;

import java.util.Locale;

/**
 * Fragment listing the math tools; each entry opens the selected tool.
 */
public class MathToolsFragment extends Fragment {

    /**
     * Declared in the same order as their launch indices, from roman at 0 to number at 19, with
     * linearEquation in the slot that index 10 would take.
     */
    public RelativeLayout roman;
    public RelativeLayout ratio;
    public RelativeLayout decimalToFraction;
    public RelativeLayout proportions;
    public RelativeLayout permutation;
    public RelativeLayout area;
    public RelativeLayout volume;
    public RelativeLayout gcdLcm;
    public RelativeLayout numberBase;
    public RelativeLayout numberSeries;
    public RelativeLayout linearEquation;
    public RelativeLayout quadraticEquation;
    public RelativeLayout cubicEquation;
    public RelativeLayout expressionEvaluator;
    public RelativeLayout randomNumbers;
    public RelativeLayout surfaceArea;
    public RelativeLayout perimeter;
    public RelativeLayout statistics;
    public RelativeLayout binary;
    public RelativeLayout number;
    /**
     * Assigned in onCreate from getActivity() and then used in onStart.
     */
    public MathToolsHost host;
    /**
     * Default shared preferences, read in onCreateView for the stored language short name.
     */
    public SharedPreferences preferences_mathTools;

    /**
     * Opens MathToolsActivity with the tool index as the "title_Position" extra. Does nothing when
     * getActivity() returns null. The index is the only extra set, so each row's number must stay paired
     * with its row.
     */
    public static void launchTool(MathToolsFragment fragment, int position) {
        // A click arriving after the fragment is detached finds no activity and is dropped without
        // starting anything.
        if (fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), MathToolsActivity.class);
        intent.putExtra("title_Position", position);
        fragment.getActivity().startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        preferences_mathTools = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A missing key returns " ", which is not "en", so it follows the same path as a stored
        // non-English value. Only an exact "en" forces English here.
        if (!preferences_mathTools.getString("defaultlangauge_shortname"," ").equals("en")) {
            String current_lang;
            // Taken from Resources.getSystem() rather than this fragment's Resources, so the
            // language read is not affected by earlier setLocale calls.
            Locale locale = Resources.getSystem().getConfiguration().locale;
            current_lang = locale.getLanguage();
            // An empty language skips setLocale entirely, and the fragment's resources keep
            // whatever locale they already had.
            if (!current_lang.isEmpty()) {
                // Either branch passes the device language on: "de" gives setLocale("de"), and
                // "en" gives setLocale("en").
                if (!current_lang.equals("en")) {
                    setLocale(current_lang);
                } else {
                    setLocale("en");
                }
            }
        } else {
            // A stored "en" wins over the device language.
            setLocale("en");
        }
        // Inflated after the locale step, so layout text resolves with the updated configuration.
        View rootView = inflater.inflate(R.layout.fragment_math_tools, container, false);
        // The lookup order does not matter, because each index comes from the listener: area is
        // found first but launches 5. Every id must exist in the layout, or the matching
        // setOnClickListener call below throws NullPointerException.
        area = (RelativeLayout) rootView.findViewById(R.id.areaa);
        roman = (RelativeLayout) rootView.findViewById(R.id.roooman);
        ratio = (RelativeLayout) rootView.findViewById(R.id.ratio);
        decimalToFraction = (RelativeLayout) rootView.findViewById(R.id.decimal_to_fraction);
        proportions = (RelativeLayout) rootView.findViewById(R.id.propotions);
        permutation = (RelativeLayout) rootView.findViewById(R.id.permuatation);
        volume = (RelativeLayout) rootView.findViewById(R.id.volummeee);
        gcdLcm = (RelativeLayout) rootView.findViewById(R.id.gcdlcm);
        numberBase = (RelativeLayout) rootView.findViewById(R.id.number_base);
        numberSeries = (RelativeLayout) rootView.findViewById(R.id.number_series);
        linearEquation = (RelativeLayout) rootView.findViewById(R.id.linear_equation);
        quadraticEquation = (RelativeLayout) rootView.findViewById(R.id.quadratic_equation);
        cubicEquation = (RelativeLayout) rootView.findViewById(R.id.cubic_equation);
        expressionEvaluator = (RelativeLayout) rootView.findViewById(R.id.expression_evaluator);
        randomNumbers = (RelativeLayout) rootView.findViewById(R.id.random_numbers);
        surfaceArea = (RelativeLayout) rootView.findViewById(R.id.surface_area);
        perimeter = (RelativeLayout) rootView.findViewById(R.id.perimeter);
        statistics = (RelativeLayout) rootView.findViewById(R.id.statistics);
        binary = (RelativeLayout) rootView.findViewById(R.id.binary);
        number = (RelativeLayout) rootView.findViewById(R.id.number);

        // Each listener passes its row's fixed index. MathToolsActivity receives nothing else, so
        // changing a number changes which tool the row opens.
        roman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 0);
            }
        });

        ratio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 1);
            }
        });

        decimalToFraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 2);
            }
        });

        proportions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 3);
            }
        });

        permutation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 4);
            }
        });

        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 5);
            }
        });

        volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 6);
            }
        });

        gcdLcm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 7);
            }
        });

        numberBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 8);
            }
        });

        numberSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Last index before the gap, since the next row does not use launchTool.
                launchTool(MathToolsFragment.this, 9);
            }
        });

        // The linear equation tool has its own activity
        linearEquation.setOnClickListener(new View.OnClickListener() {
            // This path has no getActivity() null check, unlike launchTool.
            @Override
            public void onClick(View view) {
                // Started directly rather than through launchTool, so no "title_Position" extra is set.
                MathToolsFragment.this.startActivity(new Intent(MathToolsFragment.this.getActivity(), TwoVr_TwoEq.class));
            }
        });

        // Numbering resumes at 11 after the linear equation row.
        quadraticEquation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 11);
            }
        });

        cubicEquation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 12);
            }
        });

        expressionEvaluator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 13);
            }
        });

        randomNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 14);
            }
        });

        surfaceArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 15);
            }
        });

        perimeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 16);
            }
        });

        statistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 17);
            }
        });

        binary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchTool(MathToolsFragment.this, 18);
            }
        });

        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The highest index passed, used by the twentieth row.
                launchTool(MathToolsFragment.this, 19);
            }
        });

        return rootView;
    }

    /**
     * host is only assigned in onCreate, so onCreate must run first. Otherwise attachFragment is
     * called on null and throws.
     */
    @Override
    public void onStart() {
        super.onStart();
        host.attachFragment(this);
    }

    /**
     * Implemented by the hosting activity, which is handed this fragment.
     */
    public interface MathToolsHost {
        /**
         * @param fragment current fragment.
         */
        void attachFragment(MathToolsFragment fragment);

    }

    /**
     * Throws ClassCastException unless getActivity() is a SmartToolsFragment.BackHandler. The cast
     * below also throws if getActivity() does not implement MathToolsHost.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!(getActivity() instanceof SmartToolsFragment.BackHandler)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        }
        host = (MathToolsFragment.MathToolsHost) getActivity();
    }


    /**
     * "zh-rtw" maps to language zh with country TW. Any other name is used as a language code
     * only, so "fr" gives Locale("fr"). The change is written into the Resources from getResources() through
     * updateConfiguration.
     */
    public void setLocale(String localeName) {
        Locale locale;
        if (localeName.equals("zh-rtw")) {
            // The match is case-sensitive, so only the exact string "zh-rtw" gets the TW country.
            locale = new Locale("zh", "TW");
        } else {
            locale = new Locale(localeName);
        }
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        // Updates the Resources returned by getResources(), so the layout inflated afterwards in
        // onCreateView uses this locale.
        resources.updateConfiguration(conf, displayMetrics);
    }
}
