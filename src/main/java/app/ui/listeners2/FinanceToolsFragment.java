/*
 * Shows a list of finance calculator entries and opens FinanceCalculatorActivity for the entry
 * tapped, passing a fixed index that identifies it. onCreateView first applies a locale chosen
 * from a saved preference or from the device language. It then inflates the layout, looks up
 * sixteen tappable layouts and gives each a click handler that calls launchCalculator with its own
 * index. onCreate requires the hosting activity to implement SmartToolsFragment.BackHandler, and
 * it also casts the activity to CalcHost, so a host must implement both.
 */
package app.ui.listeners2;

import android.content.Context;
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
import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

import java.util.Locale;

public class FinanceToolsFragment extends Fragment {
    /**
     * Declares no methods. onCreate casts the hosting activity to this type, so a host that lacks
     * it fails there with ClassCastException.
     */
    public interface CalcHost {
    }

    /**
     * Tappable rows from fragment_finance_tools. Each is assigned in onCreateView and wired to
     * exactly one calculator index.
     */
    public RelativeLayout percentageLayout;
    public RelativeLayout simpleInterestLayout;
    public RelativeLayout fixedDepositLayout;
    public RelativeLayout loanLayout;
    public RelativeLayout discountLayout;
    public RelativeLayout perpetuityLayout;
    public RelativeLayout annuityLayout;
    public RelativeLayout carLoanLayout;
    public RelativeLayout serviceTaxLayout;
    public RelativeLayout compoundInterestLayout;
    /**
     * Default shared preferences, read in onCreateView for the saved language short name.
     */
    public SharedPreferences preferences;
    public RelativeLayout roiLayout;
    public RelativeLayout emiLayout;
    public RelativeLayout tipLayout;
    public RelativeLayout retirementLayout;
    public RelativeLayout stockReturnLayout;
    public RelativeLayout mortgageLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A missing key yields a single space, which never equals "en", so that case falls through
        // to the device language.
        String langauge_shortname = this.preferences.getString("defaultlangauge_shortname", " ");
        // Only the exact stored value "en" forces English. Any other stored value, including
        // another language code, is ignored, and the device language is used instead.
        if (langauge_shortname.equals("en")) {
            this.setLocale("en");
        } else {
            // Resources.getSystem() reports the device configuration rather than this app's, so
            // this still reads the device language after an earlier setLocale has changed the
            // app's resources.
            String languageCode = Resources.getSystem().getConfiguration().locale.getLanguage();
            // An empty language code skips setLocale and leaves the current locale as it is.
            if (!languageCode.isEmpty()) {
                // Both branches end in setLocale with the device code itself, e.g. "fr" gives
                // setLocale("fr") and "en" gives setLocale("en").
                if (!languageCode.equals("en")) {
                    this.setLocale(languageCode);
                } else {
                    this.setLocale("en");
                }
            }
        }

        // Inflation comes after setLocale, so strings resolved during inflation use the locale
        // just applied.
        View view = inflater.inflate(R.layout.fragment_finance_tools, container, false);
        // A missing id would leave a field null, and the matching setOnClickListener call below
        // would then throw.
        this.serviceTaxLayout = (RelativeLayout) view.findViewById(R.id.service_tax);
        this.percentageLayout = (RelativeLayout) view.findViewById(R.id.percentage_calc);
        this.roiLayout = (RelativeLayout) view.findViewById(R.id.roi);
        this.simpleInterestLayout = (RelativeLayout) view.findViewById(R.id.simple_interst);
        this.emiLayout = (RelativeLayout) view.findViewById(R.id.emi_calcultore);
        this.tipLayout = (RelativeLayout) view.findViewById(R.id.tipcalc);
        this.mortgageLayout = (RelativeLayout) view.findViewById(R.id.motgage);
        this.discountLayout = (RelativeLayout) view.findViewById(R.id.discout_calculator);
        this.compoundInterestLayout = (RelativeLayout) view.findViewById(R.id.compound_interest_calculator);
        this.stockReturnLayout = (RelativeLayout) view.findViewById(R.id.stock_return_calculator);
        this.retirementLayout = (RelativeLayout) view.findViewById(R.id.retirement_calculator);
        this.loanLayout = (RelativeLayout) view.findViewById(R.id.loan_calculator);
        this.carLoanLayout = (RelativeLayout) view.findViewById(R.id.car_loan);
        this.annuityLayout = (RelativeLayout) view.findViewById(R.id.annuity);
        this.perpetuityLayout = (RelativeLayout) view.findViewById(R.id.perpetuity);
        this.fixedDepositLayout = (RelativeLayout) view.findViewById(R.id.fixed_deposit);
        // Indices follow the order in which the handlers are set here, not the order of the
        // lookups above. For example, the service tax row is looked up first but receives 1, and
        // the percentage row receives 0.
        percentageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FinanceToolsFragment.this is needed because plain this inside the anonymous
                // listener refers to the listener, not the fragment.
                launchCalculator(FinanceToolsFragment.this, 0);
            }
        });
        serviceTaxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is the only extra sent to the opened activity, so it alone tells that
                // activity which row was tapped.
                launchCalculator(FinanceToolsFragment.this, 1);
            }
        });
        discountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(FinanceToolsFragment.this, 2);
            }
        });
        tipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(FinanceToolsFragment.this, 3);
            }
        });
        emiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(FinanceToolsFragment.this, 4);
            }
        });
        mortgageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(FinanceToolsFragment.this, 5);
            }
        });
        roiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(FinanceToolsFragment.this, 6);
            }
        });
        simpleInterestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(FinanceToolsFragment.this, 7);
            }
        });
        compoundInterestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(FinanceToolsFragment.this, 8);
            }
        });
        stockReturnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(FinanceToolsFragment.this, 9);
            }
        });
        retirementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(FinanceToolsFragment.this, 10);
            }
        });
        loanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(FinanceToolsFragment.this, 11);
            }
        });
        carLoanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(FinanceToolsFragment.this, 12);
            }
        });
        annuityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(FinanceToolsFragment.this, 13);
            }
        });
        perpetuityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchCalculator(FinanceToolsFragment.this, 14);
            }
        });
        fixedDepositLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 15 is the last one. The sixteen rows use 0 to 15, each exactly once, with
                // no gaps.
                launchCalculator(FinanceToolsFragment.this, 15);
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hosts that do not implement SmartToolsFragment.BackHandler are rejected with
        // ClassCastException.
        if (!(getActivity() instanceof SmartToolsFragment.BackHandler)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        } else {
            // This cast checks CalcHost separately from the BackHandler test, so a host that
            // implements BackHandler but not CalcHost still throws ClassCastException here.
            CalcHost host = (CalcHost) getActivity();
        }
    }

    /**
     * Does nothing when getActivity() is null. The position travels as the int extra title_Position.
     */
    public static void launchCalculator(FinanceToolsFragment fragment, int position) {
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), FinanceCalculatorActivity.class);
            intent.putExtra("title_Position", position);
            fragment.getActivity().startActivity(intent);
        }
    }

    public void setLocale(String lang) {
        Locale newLocale;
        // The stored code "zh-rtw" maps to language zh with region TW. Any other string becomes a
        // language-only Locale, e.g. "fr" gives French with no country.
        if (lang.equals("zh-rtw")) {
            newLocale = new Locale("zh", "TW");
        } else {
            newLocale = new Locale(lang);
        }

        // Changes the configuration of the Resources from getResources() in place, so strings loaded later
        // through it use the new locale.
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The Configuration object is the one held by resources, so it is changed directly before
        // being passed back.
        configuration.locale = newLocale;
        // The current display metrics are passed along unchanged, so only the locale differs in
        // the applied configuration.
        resources.updateConfiguration(configuration, displayMetrics);
    }
}
