/*
 * Hosts nine health calculators on one screen, picked by the "title_Position" intent extra, which
 * becomes calcMode and selects the action-bar title and result-dialog title from resultTitles.
 * onCreate makes visible only the input rows that mode needs and attaches the spinner and
 * unit-toggle listener objects, each handed this activity. For most modes, pressing calculate runs
 * onCalculate, which checks the needed fields, converts the inputs to the units the formula
 * expects, and shows the result as HTML in a dialog. The water-intake mode hides the calculate
 * button and writes its goal straight into an input field. The public unit strings, gender flags
 * and numeric fields are shared by every mode, so each calculation overwrites what an earlier one
 * left there.
 */
package com.welmevan.unit.converter.unitconverter.HealthTools;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.welmevan.unit.converter.calculator.R;

import app.health.listeners.NeckUnitListener;
import app.health.listeners.WeightTextWatcher;
import app.health.listeners.FlOzMlSecondaryListener;
import app.health.listeners.KgLbPrimaryListener;
import app.health.listeners.ActivitySpinnerListener;
import app.health.listeners.GoalSpinnerListener;
import app.health.listeners.CmFtInchListener;
import app.health.listeners.KgLbSecondaryListener;
import app.health.listeners.ForearmUnitListener;
import app.health.listeners.WaistUnitListener;
import app.health.listeners.WristUnitListener;
import app.health.listeners.HipUnitListener;
import app.health.listeners.ChestUnitListener;
import app.health.listeners.HighHipUnitListener;
import app.health.listeners.FlOzMlPrimaryListener;

import app.util.AppUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Every field is public, and the listener objects built in onCreate receive this activity; numeric
 * fields such as height and weightValue hold inches, centimetres, metres, pounds or kilograms
 * depending on which calculation last wrote them, so read them only after the code that sets them
 * in the current run.
 */
public class Health_Calculations_Activity extends AppCompatActivity {
    /*
     All global variables declared here
    */
    public boolean isMale = true;
    /**
     * onRadioButtonClicked always sets isMale and isFemale to opposite values, and they start as
     * male, so at most one formula branch runs; if both were false, the gender-specific results in
     * this class would stay at their zero defaults.
     */
    public boolean isFemale = false;
    /**
     * Set in onCreate from the intent and used as an index into resultTitles, so it must stay
     * between 0 and 8; onCalculate and onRadioButtonClicked both switch on it.
     */
    public int calcMode = 0;

    //All units declared here
    public String heightUnit = "cm",
            weightUnit = "kg",
            forearmUnit = "cm",
            waistUnit = "cm",
            neckUnit = "cm",
            hipUnit = "cm",
            chestUnit = "cm",
            highHipUnit="cm",
            waterUnit = "fl oz",
            wristUnit="cm";

    // All variables declared here
    public double maintainCalories,
            activityFactor,
            height = 0,
            heightCm = 0,
            heightInches = 0,
            heightFeet = 0,
            weightValue = 0,
            forearmValue = 0,
            waistValue = 0,
            wristValue=0,
            hipValue = 0,
            chestValue = 0,
            highHipValue = 0,
            neckValue = 0;

    // other variables
    public int activityIndex = 0,
            goalIndex = 0;
    /**
     * Holds the last water goal calculateWaterIntake produced, in fluid ounces or in millilitres
     * depending on waterUnit when it ran.
     */
    public Double waterIntake = 0.0;

    public Button calculateButton;
    public RadioButton maleRadio, femaleRadio;
    public EditText ageInput, heightFeetInput, heightInchInput, heightCmInput, waistInput,
            neckInput, hipInput, weightInput, forearmInput, waterGoalInput,wristInput,chestInput,highHipInput;
    public LinearLayout feetInchLayout, goalLayout, activityLayout,wristLayout,ageLayout, heightLayout, waistLayout, neckLayout, hipLayout, weightLayout, forearmLayout, waterGoalLayout,chestLayout,highHipLayout;
    public RelativeLayout heightToggleLayout,forearmToggleLayout, weightToggleLayout, neckToggleLayout, hipToggleLayout, waistToggleLayout, genderLayout,wristToggleLayout,chestToggleLayout,highHipToggleLayout,waterGoalToggleLayout;
    public TextView heightToggleText, forearmToggleText,wristToggleText, weightToggleText, waistToggleText, neckToggleText, highHipToggleText,chestToggleText,waterGoalToggleText,hipToggleText;
    public Spinner activitySpinner, goalSpinner;
    /**
     * The position of each title matches a calcMode value: 0 BMI, 1 BMR, 2 body fat, 3 water
     * intake, 4 calorie goals, 5 lean body mass, 6 ideal weight, 7 body shape, 8 estimated energy.
     */
    public int [] resultTitles={R.string.bmi_calculator,R.string.bmr_calculator,R.string.body_fat_calculator,R.string.water_intake_calculator,
            R.string.tdee_calulator,R.string.lean_body_mass,R.string.ideal_weight_calculator,R.string.body_shape_calculator,R.string.esitimated_energy_calculator};


    /**
     * @param savedInstanceState is being used to save the state of the activity in case of configuration change
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // setContentView must come before the findViewById calls below, or none of the views exist
        // yet and every lookup finds nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_calculations);
        calculateButton = (Button) findViewById(R.id.buttonHealthCalc);
        femaleRadio = (RadioButton) findViewById(R.id.rb_female);
        maleRadio = (RadioButton) findViewById(R.id.rb_male);
       ageLayout=(LinearLayout)findViewById(R.id.age_layout);
        heightLayout=(LinearLayout) findViewById(R.id.height_layout);
        waistLayout=(LinearLayout)findViewById(R.id.waist_layout);
        neckLayout=(LinearLayout)findViewById(R.id.neck_layout);
        hipLayout=(LinearLayout)findViewById(R.id.hip_layout);
        weightLayout=(LinearLayout)findViewById(R.id.weight_layout);
        forearmLayout=(LinearLayout)findViewById(R.id.forearm_layout);
        wristLayout=(LinearLayout)findViewById(R.id.wrist_layout);
        chestLayout=(LinearLayout)findViewById(R.id.chest_layout);
        highHipLayout=(LinearLayout)findViewById(R.id.highHip_layout);
        waterGoalLayout=(LinearLayout)findViewById(R.id.waterGoal_layout);
        feetInchLayout = (LinearLayout) findViewById(R.id.feetInchlayout);
        goalLayout=(LinearLayout)findViewById(R.id.goal_Layout);
        activityLayout=(LinearLayout)findViewById(R.id.activity_Layout);
        genderLayout=(RelativeLayout)findViewById(R.id.gender_layout);
        ageInput = (EditText) findViewById(R.id.age_input);
        heightFeetInput = (EditText) findViewById(R.id.height_input_feet);
        heightInchInput = (EditText) findViewById(R.id.height_input_inch);
        heightCmInput = (EditText) findViewById(R.id.height_input_cm);
        waistInput = (EditText) findViewById(R.id.waist_input);
        neckInput = (EditText) findViewById(R.id.neck_input);
        hipInput = (EditText) findViewById(R.id.hip_input);
        weightInput = (EditText) findViewById(R.id.weight_input);
        forearmInput =(EditText)findViewById(R.id.forearm_input);
        wristInput=(EditText)findViewById(R.id.wrist_input);
        chestInput=(EditText)findViewById(R.id.chest_input);
        highHipInput=(EditText)findViewById(R.id.highHip_input);
        waterGoalInput=(EditText)findViewById(R.id.waterGoal_input);
        heightToggleLayout = (RelativeLayout) findViewById(R.id.heighttogglelayout);
        neckToggleLayout = (RelativeLayout) findViewById(R.id.necktogglelayout);
        waistToggleLayout = (RelativeLayout) findViewById(R.id.waisttogglelayout);
        hipToggleLayout = (RelativeLayout) findViewById(R.id.hiptogglelayout);
        weightToggleLayout = (RelativeLayout) findViewById(R.id.weighttogglelayout);
        forearmToggleLayout = (RelativeLayout) findViewById(R.id.forearmtogglelayout);
        wristToggleLayout=(RelativeLayout)findViewById(R.id.wristtogglelayout);
        chestToggleLayout=(RelativeLayout)findViewById(R.id.chesttogglelayout);
        highHipToggleLayout=(RelativeLayout)findViewById(R.id.highHiptogglelayout);
        waterGoalToggleLayout=(RelativeLayout)findViewById(R.id.waterGoaltogglelayout);
        heightToggleText = (TextView) findViewById(R.id.height_toggle_textview);
        waistToggleText = (TextView) findViewById(R.id.waist_toggle_textview);
        neckToggleText = (TextView) findViewById(R.id.neck_toggle_textview);
        hipToggleText = (TextView) findViewById(R.id.hip_toggle_textview);
        weightToggleText = (TextView) findViewById(R.id.weight_toggle_textview);
        forearmToggleText = (TextView) findViewById(R.id.forearm_toggle_textview);
        wristToggleText=(TextView)findViewById(R.id.wrist_toggle_textview);
        chestToggleText=(TextView)findViewById(R.id.chest_toggle_textview);
        highHipToggleText=(TextView)findViewById(R.id.highHip_toggle_textview);
        waterGoalToggleText=(TextView)findViewById(R.id.waterGoal_toggle_textview);
        activitySpinner = (Spinner) findViewById(R.id.activity_spinner);
        goalSpinner=(Spinner)findViewById(R.id.goal_spinner);

        // The order of daily_activity_list is the order the activity switches in calculateEer and
        // calculateCalorieGoals rely on; they handle positions 0 to 5.
        ArrayAdapter<String> activity_adapter = new ArrayAdapter<>(this,
                R.layout.spinner_view_text, getResources().getStringArray(R.array.daily_activity_list));
        activitySpinner.setAdapter(activity_adapter);
        // Starting at position 0 matches the default activityIndex of 0.
        activitySpinner.setSelection(0);
        activitySpinner.setOnItemSelectedListener(new ActivitySpinnerListener(this));

        // Positions in goal_list line up with the goalIndex cases 0 to 4 in calculateCalorieGoals
        // and with the positions calculateEer reads from goalSpinner itself.
        ArrayAdapter<String> goal_adapter=new ArrayAdapter<>(this,R.layout.spinner_view_text,getResources().getStringArray(R.array.goal_list));
        goalSpinner.setAdapter(goal_adapter);
        goalSpinner.setSelection(0);
        goalSpinner.setOnItemSelectedListener(new GoalSpinnerListener(this));
        // The field's own key listener is kept in its tag, and the null key listener then stops
        // typing into it, so the water goal is shown as output rather than entered.
        waterGoalInput.setTag(waterGoalInput.getKeyListener());
        waterGoalInput.setKeyListener(null);



        // Without extras calcMode stays 0, the title and status bar are left as they are, and no
        // input row is made visible here.
        if (getIntent().getExtras() != null) {
            calcMode= getIntent().getExtras().getInt("title_Position",0);
            if (getSupportActionBar() != null) {
                // A title_Position outside 0 to 8 throws ArrayIndexOutOfBoundsException here.
                getSupportActionBar().setTitle(resultTitles[calcMode]);
                getSupportActionBar().setElevation(0);// When we remove the elevation of the action bar, 0 elevation is applied
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

            // Changing the color of the status bar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // setStatusBarColor exists only from API 21, hence the version check.
                Window window = this.getWindow();
                // Sets the statusbar color

                window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusbar));

            }

            // Modes 0, 1 and 6 show the same four rows: gender, age, height and weight.
            if (calcMode == 0) {
                genderLayout.setVisibility(View.VISIBLE);
                ageLayout.setVisibility(View.VISIBLE);
                heightLayout.setVisibility(View.VISIBLE);
                weightLayout.setVisibility(View.VISIBLE);

            }else if (calcMode == 1) {
                genderLayout.setVisibility(View.VISIBLE);
                ageLayout.setVisibility(View.VISIBLE);
                heightLayout.setVisibility(View.VISIBLE);
                weightLayout.setVisibility(View.VISIBLE);

            }else if (calcMode == 2) {
                // Body fat starts with only the male inputs; choosing female in
                // onRadioButtonClicked adds the forearm, wrist and hip rows.
                genderLayout.setVisibility(View.VISIBLE);
                weightLayout.setVisibility(View.VISIBLE);
                waistLayout.setVisibility(View.VISIBLE);
            }else if (calcMode == 3) {
                genderLayout.setVisibility(View.VISIBLE);
                weightLayout.setVisibility(View.VISIBLE);
                waterGoalLayout.setVisibility(View.VISIBLE);
                // The result for this mode is written into waterGoalInput instead of a dialog, so
                // the calculate button is hidden.
                calculateButton.setVisibility(View.GONE);
                weightInput.addTextChangedListener(new WeightTextWatcher(this));

                // Add on Click Listener For Water Goal Input
                waterGoalToggleLayout.setOnClickListener(new FlOzMlSecondaryListener(this));

                // Add on Click Listener For Weight Input
                weightToggleLayout.setOnClickListener(new KgLbPrimaryListener(this));


                // The same watcher type is attached to the weight field and to both unit labels,
                // so a change of the number or of either unit reaches it.
                waterGoalToggleText.addTextChangedListener(new WeightTextWatcher(this));
                weightToggleText.addTextChangedListener(new WeightTextWatcher(this));

            }else if (calcMode == 4) {
                // Calorie goals shows the male rows here; choosing female adds the hip row, which
                // calculateCalorieGoals then reads.
                genderLayout.setVisibility(View.VISIBLE);
                heightLayout.setVisibility(View.VISIBLE);
                waistLayout.setVisibility(View.VISIBLE);
                neckLayout.setVisibility(View.VISIBLE);
                ageLayout.setVisibility(View.VISIBLE);
                weightLayout.setVisibility(View.VISIBLE);
                activityLayout.setVisibility(View.VISIBLE);
                goalLayout.setVisibility(View.VISIBLE);

            }else if (calcMode == 5) {
                genderLayout.setVisibility(View.VISIBLE);
                heightLayout.setVisibility(View.VISIBLE);
                weightLayout.setVisibility(View.VISIBLE);

            }else if (calcMode == 6) {
                genderLayout.setVisibility(View.VISIBLE);
                ageLayout.setVisibility(View.VISIBLE);
                heightLayout.setVisibility(View.VISIBLE);
                weightLayout.setVisibility(View.VISIBLE);

            }else if (calcMode == 7) {
                // Body shape uses only circumferences and gender, with no weight, height or age
                // row.
                genderLayout.setVisibility(View.VISIBLE);
               waistLayout.setVisibility(View.VISIBLE);
                hipLayout.setVisibility(View.VISIBLE);
                chestLayout.setVisibility(View.VISIBLE);
                highHipLayout.setVisibility(View.VISIBLE);

            }else if (calcMode == 8) {
                genderLayout.setVisibility(View.VISIBLE);
                ageLayout.setVisibility(View.VISIBLE);
                heightLayout.setVisibility(View.VISIBLE);
                weightLayout.setVisibility(View.VISIBLE);
                activityLayout.setVisibility(View.VISIBLE);
                goalLayout.setVisibility(View.VISIBLE);
            }
        }

           // Add On CLick Listener for height input
        heightToggleLayout.setOnClickListener(new CmFtInchListener(this));

       // Add on Click Listener For Weight input
        weightToggleLayout.setOnClickListener(new KgLbSecondaryListener(this));

        // Add on click Listener for forearm,wrist,chest , waist, hip , neck , high hip layout
        forearmToggleLayout.setOnClickListener(new ForearmUnitListener(this));

        // The calculations compare waistUnit, neckUnit, hipUnit, chestUnit, highHipUnit,
        // forearmUnit and wristUnit against "cm" and treat any other value as inches.
        waistToggleLayout.setOnClickListener(new WaistUnitListener(this));

        wristToggleLayout.setOnClickListener(new WristUnitListener(this));

        hipToggleLayout.setOnClickListener(new HipUnitListener(this));

        chestToggleLayout.setOnClickListener(new ChestUnitListener(this));

        highHipToggleLayout.setOnClickListener(new HighHipUnitListener(this));

        // The water unit is compared with "ml" in calculateWaterIntake; any other value is treated
        // as fluid ounces.
        waterGoalToggleLayout.setOnClickListener(new FlOzMlPrimaryListener(this));

        neckToggleLayout.setOnClickListener(new NeckUnitListener(this));

    }

    @Override
    public void onBackPressed() {
        // Delegates to the default behaviour; onOptionsItemSelected routes the action-bar up
        // button here as well.
        super.onBackPressed();
    }

    /**
     * this method will call when user click on calculate button
     * @param view the clicked button
     */
    public void onCalculate(View view) {
        // Hiding the keyboard first
        try {
            // Keyboard hiding is kept in its own try so that a failure here is printed and the
            // calculation below still runs.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View currentFocus = getCurrentFocus();
            // When no view has focus there is no window token to pass, so nothing is hidden.
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(
                        currentFocus.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every parseDouble and parseInt in the cases below can throw NumberFormatException, for
        // example on "1.2.3"; the catch at the end turns any of them into the same toast.
        try {
            // Modes 3, 4 and 8 hand off to their own methods; no case matches other values, so
            // nothing happens for them.
            switch (calcMode) {

                case 0:
                    boolean validinput_bmi;

                    // For New Height Unit

                    if (feetInchLayout.getVisibility() == View.VISIBLE) {
                        // Whether the feet and inches row is visible decides which height fields
                        // are required and how they are read.
                        validinput_bmi = hasText(ageInput) && hasText(weightInput) && hasText(heightFeetInput) &&
                                hasText(heightInchInput);

                        if (validinput_bmi) {
                            heightFeet = AppUtils.parseDouble(heightFeetInput);
                            heightInches = AppUtils.parseDouble(heightInchInput);
                            // Height is in inches for BMI: 5 ft 9 in gives 5 * 12 + 9 = 69.
                            height = heightFeet * 12 + heightInches;

                        }

                    } else {
                        if (hasText(ageInput) && hasText(weightInput) && hasText(heightCmInput)) {
                            validinput_bmi = true;
                            heightCm = AppUtils.parseDouble(heightCmInput);
                            // Converts centimetres to inches, e.g. 175 cm / 2.54 = 68.90 in.
                            height = heightCm / 2.54;
                        } else {
                            validinput_bmi = false;
                        }
                    }

                    if (validinput_bmi) {
                        weightValue = AppUtils.parseDouble(weightInput);
                       // The formula expects pounds, so kilograms are multiplied by 2.205; a
                       // weight already in lb passes through unchanged.
                       if (weightUnit.equals("kg")) {
                            weightValue = weightValue * 2.205;
                        }
                        // Imperial BMI is pounds over inches squared times 703; 70 kg (154.35 lb)
                        // at 175 cm (68.90 in) gives 154.35 / 4746.9 * 703 = 22.86.
                        double bmi = (weightValue / (Math.pow(height, 2)) * 703);
                        // The cast drops the fraction rather than rounding, so 22.86 is shown as
                        // 22.
                        int rounded_bmi = (int) bmi;
                        // The category uses the unrounded value, so two users both shown "18" can
                        // differ: 18.4 is underweight while 18.6 is normal.
                        String bmiStatus = bmiCategory(bmi);

                        showResultDialog(AppUtils.createBuilder("<b>").append(getResources().getString(R.string.your_bmi_is)).append(" : ").
                                append(String.valueOf(rounded_bmi)).append("</b>").append("<br><br>").append(getResources().getString(R.string.you_are)).
                                append(" : ").append(bmiStatus).toString(),resultTitles[calcMode]);

                    } else {
                        // Shown when a required field is blank; a filled field that fails to parse
                        // reaches the outer catch instead.
                        Toast.makeText(getApplicationContext(), "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 1:
                    boolean validinput_bmr;
                    double bmr = 0.0;
                    // For New Height Unit
                    if (feetInchLayout.getVisibility() == View.VISIBLE) {
                        validinput_bmr = hasText(ageInput) && hasText(weightInput) && hasText(heightFeetInput) &&
                                hasText(heightInchInput);

                        if (validinput_bmr) {
                            heightFeet = AppUtils.parseDouble(heightFeetInput);
                            heightInches = AppUtils.parseDouble(heightInchInput);
                            height = heightFeet * 12 + heightInches;
                            // BMR wants centimetres, so the feet and inches total goes back
                            // through 2.54: 69 in becomes 175.26 cm.
                            height = height * 2.54;


                        }

                    } else {
                        if (hasText(ageInput) && hasText(weightInput) && hasText(heightCmInput)) {
                            validinput_bmr = true;
                            // The centimetre value is used as is.
                            height = AppUtils.parseDouble(heightCmInput);
                        } else {
                            validinput_bmr = false;
                        }
                    }

                    if (validinput_bmr) {

                        weightValue = AppUtils.parseDouble(weightInput);
                        // parseInt accepts only a whole number with no spaces, so an age such as
                        // "30.5" or " 30" throws and ends in the catch at the bottom; hasText
                        // trims, so those inputs pass the check above.
                        int age = Integer.parseInt(ageInput.getText().toString());

                        // The formula takes kilograms, so pounds are divided by 2.205.
                        if (weightUnit.equals("lb")) {
                            weightValue = weightValue / 2.205;
                        }

                        // A 30-year-old man at 175 cm and 70 kg gets 1093.75 + 699.3 - 147.6 + 5 =
                        // 1650.45 kcal; the female formula differs only by ending in -161 instead
                        // of +5.
                        if (isMale) {
                            bmr = ((6.25 * height) + (9.99 * weightValue) - 4.92 * age) + 5;
                        } else if (isFemale) {
                            bmr = ((6.25 * height) + (9.99 * weightValue) - 4.92 * age) - 161;
                        }

                        // String.valueOf prints the raw double with no rounding or unit
                        // formatting.
                        showResultDialog(AppUtils.createBuilder("<b>").append(getResources().getString(R.string.total_bmr)).append("</b>").
                                append("<br><br>").append("<b>").append("<font color=#000000>").append(String.valueOf(bmr)).append("</font>")
                                .append("</b>").append("<br><br>").append(getResources().getString(R.string.calories_per_day)).toString(),resultTitles[calcMode]);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 2:
                    boolean bpfinputisvalid;
                    double bodyfatpercent = 0.0;

                    String weight, waist, forearm, wrist, hip;
                    // The texts are read before validation, but parsed only after it passes.
                    weight = weightInput.getText().toString();
                    waist = waistInput.getText().toString();
                    forearm = forearmInput.getText().toString();
                     wrist=wristInput.getText().toString();
                    hip = hipInput.getText().toString();

                    // Here is the condition to decide whether the UI is showing or not so that we can take the appropriate is input
                    bpfinputisvalid = isMale ? (!AppUtils.textEquals(weightInput, "") && (!AppUtils.textEquals(waistInput, ""))) : isFemale &&
                            (!AppUtils.textEquals(weightInput, "") && (!AppUtils.textEquals(waistInput, "")) && (!AppUtils.textEquals(forearmInput, ""))
                                    && (!AppUtils.textEquals(wristInput, "")) && (!AppUtils.textEquals(hipInput, "")));


                    // The check above needs weight and waist for a man, and weight, waist,
                    // forearm, wrist and hip for a woman; an empty field fails it and shows the
                    // toast at the end of this case.
                    if (bpfinputisvalid) {
                        // Reset so the hip term in the female formula is 0 unless a hip value is
                        // parsed below.
                        hipValue = 0.0;

                        // Weight Input
                        weightValue = Double.parseDouble(weight);
                        if (weightUnit.equals("kg")) {
                            // The body fat formulas here work in pounds, so kilograms are
                            // multiplied by 2.205.
                            weightValue = weightValue * 2.205;
                        }

                        // Waist Input
                        waistValue = Double.parseDouble(waist);
                        if (waistUnit.equals("cm")) {
                            // Waist in centimetres becomes inches: 86.36 cm gives 34 in.
                            waistValue = waistValue / 2.54;
                        }

                        // Forearm Input
                        if (isFemale) {
                            // Forearm, wrist and hip are read only for a woman, each converted to
                            // inches when its unit is "cm"; a man's result never depends on them.
                            forearmValue = Double.parseDouble(forearm);
                            if (forearmUnit.equals("cm")) {
                                forearmValue = forearmValue / 2.54;
                            }

                            wristValue=Double.parseDouble(wrist);
                            if(wristUnit.equals("cm")){
                                wristValue=wristValue/2.54;
                            }

                            // Hip Input
                            if (AppUtils.textEquals(hipInput, "")) {
                                Toast.makeText(getBaseContext(), "Please Fill Hip Field.", Toast.LENGTH_LONG).show();
                            } else {
                                hipValue = Double.parseDouble(hip);
                                if (hipUnit.equals("cm")) {
                                    hipValue = hipValue / 2.54;
                                }
                            }
                        }

                        // Body fat percentage by gender
                        String gender = "man";
                        // The inner expression is lean weight in pounds; for 180 lb and a 34 in
                        // waist it is 194.76 + 94.42 - 141.1 = 148.08, so fat is (180 - 148.08) *
                        // 100 / 180 = 17.73 %.
                        if (isMale) {
                            bodyfatpercent = ((((1.082 * weightValue + 94.42 - waistValue * 4.15) - weightValue) * -1) * 100) / weightValue;

                        } else if (isFemale) {
                            // gender defaults to "man" and turns to "woman" only here, so the
                            // comparison below uses the male bands unless isFemale is set.
                            gender = "woman";
                            bodyfatpercent = ((((0.732 * weightValue + 8.987 + (wristValue/3.14) - waistValue * 0.157 - (hipValue * 0.249)
                                    + forearmValue * 0.434) - weightValue) * -1) * 100) / weightValue;

                        }

                        // Rounded to two decimals before comparing, so the bands see the same
                        // number the dialog shows.
                        double roundedbfp = roundTwoDecimals(bodyfatpercent);

                        //comparison of body fat
                        String comparison = null;
                        // Neighbouring bands share their edges and the first match wins, so a man
                        // at exactly 8 % is low and at exactly 20 % is normal; 17.73 % from the
                        // example above is normal.
                        if (roundedbfp <= 8 && gender.equals("man")) {
                            comparison = getResources().getString(R.string.low);
                        } else if (roundedbfp >= 8 && roundedbfp <= 20 && gender.equals("man")) {
                            comparison = getResources().getString(R.string.normal);
                        } else if (roundedbfp >= 20 && roundedbfp <= 25 && gender.equals("man")) {
                            comparison = getResources().getString(R.string.high);
                        } else if (roundedbfp >= 25 && gender.equals("man")) {
                            comparison = getResources().getString(R.string.very_high);
                        } else if (roundedbfp <= 21 && gender.equals("woman")) {
                            comparison = getResources().getString(R.string.low);
                        } else if (roundedbfp >= 21 && roundedbfp <= 33 && gender.equals("woman")) {
                            comparison = getResources().getString(R.string.normal);
                        } else if (roundedbfp >= 33 && roundedbfp <= 39 && gender.equals("woman")) {
                            comparison = getResources().getString(R.string.high);
                        } else if (roundedbfp >= 39 && gender.equals("woman")) {
                            comparison = getResources().getString(R.string.very_high);
                        }


                        // Result Dialog result

                        showResultDialog(AppUtils.createBuilder("<b>").append(getResources().getString(R.string.your_bfp)).append("</b>").
                                append("<br><br>").append("<b>").append("<font color=#000000>").append(String.valueOf(roundedbfp)).
                                append(" %").append("</font>").append("</b>").append("<br><br>").append(comparison).toString(),resultTitles[calcMode]);
                    } else {
                        // The same toast covers a blank field here and a parse failure in the
                        // outer catch.
                        Toast.makeText(getBaseContext(), "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_LONG).show();
                    }
                    break;

                case 3:
                    // Runs the same calculation that the live watchers and the gender buttons
                    // trigger, and fills the goal field rather than a dialog.
                    calculateWaterIntake();
                    break;

                case 4:
                    // The calorie goals report is built entirely in calculateCalorieGoals.
                    calculateCalorieGoals();
                    break;

                case 5:
                    // Lean body mass does not need age, so only weight and height are required
                    // here.
                    boolean validinput_lbm;
                    double lbm = 0;


                    if (feetInchLayout.getVisibility() == View.VISIBLE) {
                        validinput_lbm = hasText(weightInput) && hasText(heightFeetInput) &&
                                hasText(heightInchInput);

                        if (validinput_lbm) {
                            heightFeet = AppUtils.parseDouble(heightFeetInput);
                            heightInches = AppUtils.parseDouble(heightInchInput);
                            height = heightFeet * 12 + heightInches;
                            // The formula works in centimetres, so the inch total is multiplied
                            // back by 2.54.
                            height = height * 2.54;


                        }

                    } else {
                        if (hasText(weightInput) && hasText(heightCmInput)) {
                            validinput_lbm = true;
                            heightCm = AppUtils.parseDouble(heightCmInput);
                            height = heightCm;
                        } else {
                            validinput_lbm = false;
                        }
                    }

                    if (validinput_lbm) {

                        weightValue = AppUtils.parseDouble(weightInput);
                        if (weightUnit.equals("lb")) {
                            // Pounds are brought to kilograms for the formula.
                            weightValue = weightValue / 2.205;
                        }

                        // A man at 70 kg and 175 cm gets 28.49 + 46.725 - 19.2 = 56.015 kg; the
                        // woman's formula uses other weights and a larger constant.
                        if (isMale) {
                            lbm = ((0.407 * weightValue + 0.267 * height) - 19.2);
                        } else if (isFemale) {
                            lbm = ((0.252 * weightValue + 0.473 * height) - 48.3);
                        }

                        // If user want result in lb then we have to convert it in that
                        if (weightUnit.equals("lb")) {
                            // The result is given back in the user's unit: 56.015 kg becomes 123.5
                            // lb.
                            lbm = lbm * 2.205;
                        }


                        // The cast drops the fraction, so 56.015 shows as 56, followed by the
                        // weightUnit text.
                        showResultDialog(AppUtils.concat(AppUtils.createBuilder("<b>").append(getResources().getString(R.string.your_lbm_is)).append(" : ").
                                append((int) lbm).append(" "), weightUnit, "</b>"),resultTitles[calcMode]);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 6:
                    boolean validinput_ibw;
                    double ibw = 0;

                    // For New Height Unit
                    if (feetInchLayout.getVisibility() == View.VISIBLE) {
                        validinput_ibw = hasText(ageInput) && hasText(weightInput) && hasText(heightFeetInput) &&
                                hasText(heightInchInput);

                        if (validinput_ibw) {
                            heightFeet = AppUtils.parseDouble(heightFeetInput);
                            heightInches = AppUtils.parseDouble(heightInchInput);
                            // Ideal weight takes height in inches, counted from 60 in.
                            height = heightFeet * 12 + heightInches;

                        }

                    } else {
                        if (hasText(ageInput) && hasText(weightInput) && hasText(heightCmInput)) {
                            validinput_ibw = true;
                            heightCm = AppUtils.parseDouble(heightCmInput);
                            // Centimetres become inches, e.g. 175 cm gives 68.90 in.
                            height = heightCm / 2.54;
                        } else {
                            validinput_ibw = false;
                        }
                    }

                    if (validinput_ibw) {

                        weightValue = AppUtils.parseDouble(weightInput);
                        if (weightUnit.equals("kg")) {
                            weightValue = weightValue * 2.205;
                        }


                        // At 68.90 in a man gets 52 + 1.9 * 8.90 = 68.91 kg; a woman 49 + 1.7 *
                        // 8.90 = 64.13 kg; a height below 60 in makes the term negative and lowers
                        // the result.
                        if (isMale) {
                            ibw = ((52 + 1.9 * (height - 60)));
                        } else if (isFemale) {
                            ibw = ((49 + 1.7 * (height - 60)));
                        }

                        bmiCategory(ibw);


                        // %.0f rounds half up in English format, so 68.91 kg is shown as "69 Kg /
                        // 152 lbs" (68.91 * 2.205 = 151.95).
                        showResultDialog("<b>" + getResources().getString(R.string.your_ideal_weight) + "<br><br>"
                                + String.format(Locale.ENGLISH, "%.0f", ibw) + " Kg / "
                                + String.format(Locale.ENGLISH, "%.0f", ibw * 2.205) + " lbs</b>",resultTitles[calcMode]);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 7:
                   String waist_input, hip_input,chest_input,highHip_input;
                    waist_input=waistInput.getText().toString();
                    hip_input=hipInput.getText().toString();
                    chest_input=chestInput.getText().toString();
                    highHip_input=highHipInput.getText().toString();

                    // isEmpty does not trim, so a field holding only spaces passes here and then
                    // fails in parseDouble, which ends in the catch at the bottom.
                    if (!waist_input.isEmpty() && !hip_input.isEmpty()&& !chest_input.isEmpty() && !highHip_input.isEmpty()){

                        waistValue = Double.parseDouble(waist_input);
                        hipValue = Double.parseDouble(hip_input);
                        chestValue = Double.parseDouble(chest_input);
                        highHipValue=Double.parseDouble(highHip_input);

                        // Each of the four circumferences is turned to inches when its unit is
                        // "cm", so all differences below compare inches.
                        if(waistUnit.equals("cm")){
                            waistValue=waistValue/2.54;
                        }

                        if(hipUnit.equals("cm")){
                            hipValue=hipValue/2.54;
                        }

                        if(chestUnit.equals("cm")){
                            chestValue=chestValue/2.54;
                        }

                        if(highHipUnit.equals("cm")){
                            highHipValue=highHipValue/2.54;
                        }

                        // The values are in inches after the step above, the unit of the fixed
                        // thresholds 1, 3.6, 7, 9 and 10. The two
                        // ratios have no unit. A hip of 0 makes ratio infinite, and a waist of 0 does
                        // the same to highHipWaistRatio.
                        double diff_cw=chestValue-waistValue;
                        double diff_ch=chestValue-hipValue;
                        double diff_hw=hipValue-waistValue;
                        double ratio=waistValue/hipValue;
                        double diff_hc=hipValue-chestValue;
                        double highHipWaistRatio=highHipValue/waistValue;


                        String shape = getResources().getString(R.string.undefiend);


                         // The rules run as separate ifs, so the last one that matches wins; chest
                         // 36, waist 26, hip 38 and high hip 34 match only this first rule (chest
                         // minus waist 10, hip minus chest 2) and give hourglass.
                         if (((diff_ch <= 1 && diff_hc < 3.6 && diff_cw >= 9 ))|| diff_hw >= 10) {

                            shape = getResources().getString(R.string.hourglass);

                        }if ((diff_ch > 1 && diff_ch < 10 && diff_cw >= 9)) {
                            // Chest more than 1 in above hip (and under 10) with a waist at least
                            // 9 in below chest replaces any hourglass found above.
                            shape = getResources().getString(R.string.top_hourglass);

                        }

                        // The high-hip to waist ratio below 1.193 here and at or above 1.193 in
                        // the spoon rule means these two rules never both match.
                        if (diff_hc >= 3.6 && diff_hc < 10 && diff_hw >= 9 && highHipWaistRatio<1.193) {
                            shape = getResources().getString(R.string.bottom_hourglass);

                        }

                        // Can be overridden by the triangle rule when hip minus waist is between 7
                        // and 9: hip 40, chest 35, waist 32 and high hip 39 match here, then match
                        // triangle, and show triangle.
                        if (diff_hc > 2 && diff_hw >=7 && highHipWaistRatio>=1.193) {
                            shape = getResources().getString(R.string.spoon_pear);

                        }

                        // Chest at least 3.6 in above hip with a waist less than 9 in below chest;
                        // the rectangle rule below needs chest minus hip under 3.6, so the two
                        // exclude each other.
                        if (diff_ch >= 3.6 && diff_cw < 9) {
                            shape = getResources().getString(R.string.lollipop_inverted_triangle);

                        }

                        // Every difference under its limit means no measure stands out, and this
                        // overwrites any earlier match that also meets these conditions.
                        if ((diff_hc < 3.6 && diff_ch < 3.6 && diff_cw < 9 && diff_hw < 10)) {
                            shape = getResources().getString(R.string.straight_rectangle_banana);

                        }

                        // As the last rule, triangle wins over any earlier match; when none of the
                        // rules match, shape keeps the undefined text set above.
                        if (diff_hc >= 3.6 && diff_hw < 9) {
                            shape = getResources().getString(R.string.triangle);

                        }

                        showResultDialog(getResources().getString(R.string.your_body_shape_is) + " " + "<br><br>" + "<b>" + "<font color=#000>"
                                + shape + "</font>" + "</b>" + "<br><br>" + getResources().getString(R.string.your_waist_hip_ratio)
                                + " : " + "<b>" + "<font color=#000>" + roundTwoDecimals(ratio)
                                + "</font>" + "</b>",resultTitles[calcMode]);

                    }

                    else {
                         // Shown when any of the four fields is empty.
                         Toast.makeText(getApplicationContext(), "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 8:
                    // Estimated energy has its own validation and its own catch.
                    calculateEer();
                    break;
            }
        } catch (NumberFormatException e) {
            // Catches parse failures from cases 0, 1, 2, 5, 6 and 7; modes 3, 4 and 8 catch their
            // own.
            Toast.makeText(getApplicationContext(), "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @return it's a double value that represent the body fat
     */
    public double calculateBodyFat(String gender, Double height, Double waist, Double neck, Double hip) {

        //All values are converting to inches for formula
        height = height / 2.54;
        // Every length arrives in centimetres and is turned into inches for the log formulas; e.g.
        // 85 cm becomes 33.46 in.
        waist = waist / 2.54;
        neck = neck / 2.54;
        hip = hip / 2.54;

        // Math.log10 gives -Infinity for 0 and NaN for a negative number, so a neck at or above
        // the waist (or above hip plus waist) yields a non-numeric result rather than an
        // exception.
        double bpf;

        // formula to calculate the body fat
        if (gender.equals("male")) {
            // Only the exact string "male" picks this branch; any other string uses the female
            // formula. For 175 cm, waist 85 cm and neck 38 cm: 86.010 * log10(18.50) - 70.041 *
            // log10(68.90) + 36.76 gives about 17.0 %.
            bpf = 86.010 * Math.log10(waist - neck) - 70.041 * Math.log10(height) + 36.76;
        } else {
            // The female formula adds the hip to the waist before subtracting the neck, so it
            // needs a hip value; a hip of 0 drops that term.
            bpf = 163.205 * Math.log10(hip + waist - neck) - 97.684 * Math.log10(height) - 78.387;
        }
        return bpf;

    }

    /**
     * @param bmi that represent value of bmi
     * @return a category of bmi
     */
    public String bmiCategory(double bmi) {
        String status = null;
        // The bands meet at 25, 30 and 35; only NaN matches nothing and returns null.
        if (bmi < 18.5) {
            status = getResources().getString(R.string.under_weight);
        } else if (bmi >= 18.5 && bmi < 25.0) {
            status = getResources().getString(R.string.normal_weight);
        } else if (bmi >= 25.0 && bmi < 30.0) {
            status = getResources().getString(R.string.over_weight);
        } else if (bmi >= 30.0 && bmi < 35.0) {
            status = getResources().getString(R.string.obese);
        } else if (bmi>=35.0) {
            status = getResources().getString(R.string.morbidly_obese);
        }
        return status;
    }

    /**
     * This method will calculate the estimated energy or we can say daily calorie consumption
     */
    public void calculateEer() {

        // validdata is set in each branch before any use, so it needs no default.
        boolean validdata;
        double eer = 0;
        try {

            // For New Height Unit
            if (feetInchLayout.getVisibility() == View.VISIBLE) {
                validdata = hasText(ageInput) && hasText(weightInput) && hasText(heightFeetInput) &&
                        hasText(heightInchInput);

                if (validdata) {
                    // Feet and inches are read with Double.parseDouble, so text such as "5'"
                    // throws and reaches the catch at the end.
                    heightFeet = Double.parseDouble(heightFeetInput.getText().toString());
                    heightInches = Double.parseDouble(heightInchInput.getText().toString());
                    // Total inches, later turned into metres.
                    height = heightFeet * 12 + heightInches;

                }

            } else {
                if (hasText(ageInput) && hasText(weightInput) && hasText(heightCmInput)) {
                    validdata = true;
                    heightCm = Double.parseDouble(heightCmInput.getText().toString());
                    // Centimetres become inches first, so both height inputs share the metre
                    // conversion that follows.
                    height = heightCm / 2.54;
                } else {
                    validdata = false;
                }
            }

            //Converting the height is meter
            height = height / 39.37;

            //Rounding the height to 2 decimals
            DecimalFormat df_height = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US));
            // US symbols write a '.', which parseDouble reads whatever the device locale.
            height = Double.parseDouble(df_height.format(height));

            // The conversion and rounding above run before this check; 175 cm gives 68.8976 in,
            // then 1.75000 m, kept as 1.75.
            if (validdata) {
                int age;
                // As in onCalculate, parseInt rejects a decimal age or surrounding spaces and
                // lands in the catch below.
                age = Integer.parseInt(ageInput.getText().toString());

                //first we have to ocnvert the LB to Kg
                weightValue = Double.parseDouble(weightInput.getText().toString());
                if (weightUnit.equals("lb")) {
                    // The energy formulas take kilograms, so pounds are divided by 2.205.
                    weightValue = weightValue / 2.205;
                }

                //Formula to calculate the estimated energy by considering the activity
                if (isMale) {
                    // EER has four activity levels; the list's extra active and athlete entries
                    // (4 and 5) take the highest one.
                    switch (activityIndex) {
                        // An activityIndex outside 0 to 5 matches no case and leaves
                        // activityFactor at whatever value it last held, 0.0 if never set.
                        case 0:
                            activityFactor = 1.00;
                            break;
                        case 1:
                            activityFactor = 1.11;
                            break;
                        case 2:
                            activityFactor = 1.25;
                            break;
                        case 3:
                        case 4:
                        case 5:
                            activityFactor = 1.48;
                            break;
                    }
                    // A man aged 30 at 70 kg and 1.75 m with factor 1.11 gets 662 - 285.9 + 1.11 *
                    // (1113.7 + 944.3) = 2660.48 kcal.
                    eer = 662 - 9.53 * age + activityFactor * (15.91 * weightValue + 539.6 * height);
                } else if (isFemale) {
                    switch (activityIndex) {
                        case 0:
                            activityFactor = 1.00;
                            break;
                        case 1:
                            activityFactor = 1.12;
                            break;
                        case 2:
                            activityFactor = 1.27;
                            break;
                        case 3:
                        case 4:
                        case 5:
                            activityFactor = 1.45;
                            break;
                    }
                    // The woman's formula has a smaller constant and age term but a larger height
                    // weight; the same activity switch pattern feeds it.
                    eer = 354 - 6.91 * age + activityFactor * (9.36 * weightValue + 726 * height);
                }

                //Calculating the result which is daily calories - 500 if you want to lose
                // or + 500 if you want to gain

                int goal = goalSpinner.getSelectedItemPosition();
                // The goal comes straight from goalSpinner rather than goalIndex; positions 1 and
                // 2 take 500 off, 3 and 4 add 500, so 2660.48 with goal 1 becomes 2160.48.
                if (goal == 1 || goal == 2) {
                    eer = eer - 500;
                } else if (goal == 3 || goal == 4) {
                    eer = eer + 500;
                }

                // Result Dialog Result
                showResultDialog("<b>" + getResources().getString(R.string.your_eer_is) + " " + "<br><br>" + " " +
                        "<font color=#000>" + roundTwoDecimals(eer) + " " + getResources().getString(R.string.calories_per_day)
                        + "</font>" + "</b>",resultTitles[calcMode]);
            } else {
                // Shown when age, weight or the visible height fields are blank.
                Toast.makeText(getApplicationContext(), "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
            }
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * this method will calculate the daily calorie consumption for the users
     */
    public void calculateCalorieGoals() {

        boolean isvaliddata;


        try {
            // For New Height Unit
            if (feetInchLayout.getVisibility() == View.VISIBLE) {
                // With feet and inches visible, both height parts are required.
                isvaliddata = hasText(ageInput) && hasText(heightFeetInput) && hasText(weightInput) &&
                        hasText(heightInchInput);
            } else {
                // Only age, height and weight are checked. Waist and neck are still parsed below,
                // so an empty one throws NumberFormatException; the catch at the end then tells the
                // user.
                isvaliddata = hasText(ageInput) && hasText(heightCmInput) && hasText(weightInput);
            }

            // Waist and neck are read below even though only age, height and weight are checked.
            if (isvaliddata) {

                // Reading the inputs
                int age = Integer.parseInt(ageInput.getText().toString());


                // This method works in centimetres, so an inch waist is multiplied by 2.54, the
                // opposite direction to onCalculate: 34 in becomes 86.36 cm.
                if (waistUnit.equals("cm")) {
                    waistValue = Double.parseDouble(waistInput.getText().toString());
                } else {
                    waistValue = Double.parseDouble(waistInput.getText().toString()) * 2.54;
                }
                // Neck follows the same rule as waist: "cm" is kept, anything else is treated as
                // inches.
                if (neckUnit.equals("cm")) {
                    neckValue = Double.parseDouble(neckInput.getText().toString());
                } else {
                    neckValue = Double.parseDouble(neckInput.getText().toString()) * 2.54;
                }

                // Hip is read only for a woman; for a man hipValue keeps its earlier value, which
                // the male branch of calculateBodyFat does not use.
                if (isFemale) {
                    if (hipUnit.equals("cm")) {
                        hipValue = Double.parseDouble(hipInput.getText().toString());
                    } else {
                        hipValue = Double.parseDouble(hipInput.getText().toString()) * 2.54;
                    }
                }

                // The height source is picked by heightUnit, while the validity check above used
                // the visibility of the feet and inches row; both must agree for the parsed fields
                // to be the checked ones.
                if (heightUnit.equals("cm")) {
                    height = Double.parseDouble(heightCmInput.getText().toString());

                } else {
                    height = (Double.parseDouble(heightFeetInput.getText().toString()) * 12
                            + Double.parseDouble(heightInchInput.getText().toString())) * 2.54;

                }

                // weightValue is kept in pounds here: 70 kg becomes 154.35 lb.
                if (weightUnit.equals("kg")) {
                    weightValue = Double.parseDouble(weightInput.getText().toString());
                    weightValue = weightValue * 2.205;
                } else {
                    weightValue = Double.parseDouble(weightInput.getText().toString());

                }

                // This switch statement will set the activity factor according to user input
                switch (activityIndex) {
                    // Six levels from sedentary (1.2) to athlete (2.4); an index outside 0 to 5
                    // leaves activityFactor unchanged.
                    case 0:
                        activityFactor = 1.2;
                        break;
                    case 1:
                        activityFactor = 1.375;
                        break;
                    case 2:
                        activityFactor = 1.55;
                        break;
                    case 3:
                        activityFactor = 1.725;
                        break;
                    case 4:
                        activityFactor = 1.9;
                        break;
                    case 5:
                        activityFactor = 2.4;
                        break;
                }

                // ".##" has no minimum integer digit and at most two decimals, so 22.859 prints
                // "22.86" and 0.5 prints ".5"; US symbols keep the '.' separator.
                DecimalFormat df = new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US));

                // To check is the user male or female
                String gender;
                // The string "female" or "male" goes to calculateBodyFat, which checks for "male".
                if (isFemale) {
                    gender = "female";
                } else {
                    gender = "male";
                }

                // The weight is kept in lb, the formulas below take it in kg
                double weightKg = weightValue / 2.205;

                // First formula to calculate the basal metabolic rate
                double BMR, RMR;
                // For a 30-year-old man at 70 kg and 175 cm: 700 + 1093.75 - 150 + 5 = 1648.75
                // kcal.
                if (gender.equals("male")) {
                    BMR = (10 * weightKg) + (6.25 * height) - (5 * age) + 5;
                } else {
                    BMR = (10 * weightKg) + (6.25 * height) - (5 * age) - 161;
                }

                // Second formula to calculate the resting metabolic rate
                if (isMale) {
                    // The same man gets 66 + 959 + 875 - 204 = 1696 kcal.
                    RMR = 66 + (13.7 * weightKg) + (5.0 * height) - (6.8 * age);
                } else {
                    RMR = 655 + (9.6 * weightKg) + (1.85 * height) - (4.7 * age);
                }


                // Daily calories by the activity factor
                double dailyCalories = activityFactor * BMR;
                // Activity 2 (1.55) turns 1648.75 into 2555.56 kcal a day, which is 17888.9 a
                // week.
                double weeklyCalories = dailyCalories * 7;


                // the following lines will decide how to calculate the maintenance calorie and what goal the user have selected
                switch (goalIndex) {

                    // A goalIndex outside 0 to 4 leaves maintainCalories at its earlier value;
                    // goal 2 turns 2555.56 into 2055.56.
                    case 0: // For Maintain Weight (Goal)
                        maintainCalories = dailyCalories;
                        break;

                    case 1: // For Mild Weight Loss (Goal)
                        maintainCalories = dailyCalories - 250;
                        break;

                    case 2: // For Weight Loss (Goal)
                        maintainCalories = dailyCalories - 500;
                        break;

                    case 3: // For Mild Weight Gain (Goal)
                        maintainCalories = dailyCalories + 250;
                        break;

                    case 4: // For Weight Gain (Goal)
                        maintainCalories = dailyCalories + 500;
                        break;
                }


                // Pounds over inches squared times 703; 154.35 lb at 68.90 in gives 22.86.
                double bmi = ((weightValue / ((height / 2.54) * (height / 2.54))) * 703);

                // The hip value is only used by the female body fat formula
                double bfp = calculateBodyFat(gender, height, waistValue, neckValue, hipValue);

                // Checking the lean body mass
                double lbm;
                // 70 kg at 175 cm gives 56.015 kg for a man, shown later as 56 kg.
                if (isMale) {
                    lbm = ((0.407 * weightKg) + (0.267 * height)) - 19.2;
                } else {
                    lbm = ((0.252 * weightKg) + (0.473 * height)) - 48.3;
                }


                // Building the result lines
                StringBuilder perDay = new StringBuilder();
                StringBuilder perWeek = new StringBuilder();
                StringBuilder bmrLine = new StringBuilder();
                StringBuilder rmrLine = new StringBuilder();
                StringBuilder mwcLine = new StringBuilder();
                StringBuilder bmiLine = new StringBuilder();
                StringBuilder ibWeightLine = new StringBuilder();
                StringBuilder obesityLine = new StringBuilder();
                StringBuilder bfpLine = new StringBuilder();
                StringBuilder lbmLine = new StringBuilder();


                // Each line is built on its own and they are joined with "<br><br>" for the
                // dialog, which always takes resultTitles[4] as its title.
                perDay.append("<b>");

                perDay.append(getResources().getString(R.string.calories_per_day));
                perDay.append(" ");

                // %.0f rounds half up in English format, so 2555.56 prints as 2556.
                perDay.append(String.format(Locale.ENGLISH, "%.0f", dailyCalories));
                perDay.append("</b>");

                perWeek.append("<b>");
                perWeek.append(getResources().getString(R.string.calories_per_week));
                perWeek.append(" ");

                perWeek.append(String.format(Locale.ENGLISH, "%.0f", weeklyCalories));
                perWeek.append("</b>");

                bmrLine.append(getResources().getString(R.string.bmr));
                bmrLine.append(" ");
                bmrLine.append(String.format(Locale.ENGLISH, "%.0f", BMR));
                bmrLine.append(" ");
                bmrLine.append(getResources().getString(R.string.calories_per_day));

                rmrLine.append(getResources().getString(R.string.rmr));
                rmrLine.append(" ");
                rmrLine.append(String.format(Locale.ENGLISH, "%.0f", RMR));
                rmrLine.append(" ");
                rmrLine.append(getResources().getString(R.string.calories_per_day));

                mwcLine.append(getResources().getString(R.string.maintain_weight));
                mwcLine.append(" ");
                mwcLine.append(String.format(Locale.ENGLISH, "%.0f", maintainCalories));
                mwcLine.append(" Calories/Day");

                bmiLine.append(getResources().getString(R.string.bmi));
                bmiLine.append(" ");
                // Uses the ".##" format, e.g. 22.86 kg/m2.
                bmiLine.append(df.format(bmi));
                bmiLine.append(" kg/m2");

                ibWeightLine.append(getResources().getString(R.string.ibw));
                ibWeightLine.append(" ");
                // The range comes from height squared in inches times each constant, then pounds
                // to kilograms: 4746.9 * 0.026316 / 2.205 = 56.65, shown as 57, and 4746.9 *
                // 0.035420 / 2.205 = 76.25, shown as 76, giving "57-76 kg".
                ibWeightLine.append(String.format(Locale.ENGLISH, "%.0f", (((height / 2.54) * (height / 2.54)) * 0.02631578947368421) / 2.205));
                ibWeightLine.append("-");
                ibWeightLine.append(String.format(Locale.ENGLISH, "%.0f", (((height / 2.54) * (height / 2.54)) * 0.03541963015647226) / 2.205));
                ibWeightLine.append(" kg");


                obesityLine.append(getResources().getString(R.string.obesity_class)).append(" ");

                // Every BMI from 30 up is reported as obese; this chain has no higher class,
                // unlike bmiCategory.
                if ((bmi) < 18.5) {
                    obesityLine.append(getResources().getString(R.string.under_weight));
                } else if ((bmi) < 25.0) {
                    obesityLine.append(getResources().getString(R.string.normal_weight));
                } else if ((bmi) < 30.0) {
                    obesityLine.append(getResources().getString(R.string.over_weight));
                } else {
                    obesityLine.append(getResources().getString(R.string.obese));
                }

                bfpLine.append(getResources().getString(R.string.bfp));
                bfpLine.append(" ");
                // bfp can be NaN or infinite when the waist and neck values make the log input
                // zero or negative.
                bfpLine.append(df.format(bfp));
                bfpLine.append(" %");

                lbmLine.append(getResources().getString(R.string.lbm));
                lbmLine.append(" ");
                lbmLine.append(String.format(Locale.ENGLISH, "%.0f", lbm));
                lbmLine.append(" kg");

                String perDay_result = perDay.toString();
                String perWeek_result = perWeek.toString();
                String bmr_result = bmrLine.toString();
                String rmr_result = rmrLine.toString();
                String mwc_result = mwcLine.toString();
                String bmi_result = bmiLine.toString();
                String ibw_result = ibWeightLine.toString();
                String obesity_result = obesityLine.toString();
                String bfp_result = bfpLine.toString();
                String lbm_result = lbmLine.toString();


                // result dialog result
                showResultDialog(perDay_result + "<br><br>" + perWeek_result + "<br><br>" + bmr_result + "<br><br>" +
                        rmr_result + "<br><br>" + mwc_result + "<br><br>" + bmi_result + "<br><br>" +
                        ibw_result + "<br><br>" + obesity_result + "<br><br>" + bfp_result + "<br><br>" + lbm_result,resultTitles[4]);
            } else {
                Toast.makeText(getBaseContext(), "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_LONG).show();
            }
        } catch (NumberFormatException e) {
            Toast.makeText(getBaseContext(), "Please Complete The Necessary Sections Correctly.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This method will calculate the water required for human body in ml/oz according to unit of weight
     * using a factor of the body weight in lb
     */
    public void calculateWaterIntake() {

        // The water intake is the weight (lb) multiplied by a factor.
        // The input is in kg unit so we have to convert the weight in lb for the formula.
        try {
            // Clearing the goal when weight is emptied keeps the goal field from showing a value
            // for a weight no longer there.
            if (TextUtils.isEmpty(weightInput.getText().toString())) {
                waterGoalInput.getText().clear();
            }

            // first of all will check if user is input any value or not and if it's 0
            // then we don't pass anything to the textview of water goal.

            if (!weightInput.getText().toString().equals("") && !weightInput.getText().toString().equals("0")) {
                // Reached only for a non-empty weight other than the exact text "0"; "0.0" still
                // gets here and gives a goal of 0.
                DecimalFormat df;

                // NumberFormat parses the longest leading number and ignores what follows, so
                // "70kg" reads as 70 and "1,000" as 1000, while text with no leading number throws
                // ParseException, caught at the end.
                double weight = NumberFormat.getInstance(Locale.ENGLISH).parse(weightInput.getText().toString()).doubleValue();
                if (weightUnit.equals("kg")) {
                    // kg becomes lb with 2.204; 70 kg gives 154.28 lb.
                    weight = weight * 2.204;
                }

                // here we will check if user is male or female and enter values accordingly. We are using an emprial formula
                // for male it would be 0.5 and for female it would be 0.45
                if (isMale) {
                    // Men get half an ounce per pound: 154.28 lb gives 77.14 fl oz.
                    double waterOunces;
                    df = new DecimalFormat("#");
                    waterOunces = waterIntakeFactor(weight, true);
                    // Formatting with "#" rounds to a whole ounce, half-even, so 77.14 becomes 77
                    // and 76.5 becomes 76.
                    waterIntake = Double.parseDouble(df.format(waterOunces));
                } else if (isFemale) {
                    df = new DecimalFormat("#");
                    double waterOunces = waterIntakeFactor(weight, false);
                    waterIntake = Double.parseDouble(df.format(waterOunces));
                } else {
                    // With neither gender set the goal is 0.
                    waterIntake = 0.0;
                }

                // if the water unit is ml, convert the fl oz value into ml

                if (waterUnit.equals("ml")) {
                    // Converts whole ounces to millilitres: 77 fl oz gives 2277.198 ml.
                    waterIntake = waterIntake * 29.574;
                }

                DecimalFormat decimalFormat = new DecimalFormat("#");
                // Shown without decimals, so 2277.198 becomes "2277".
                waterGoalInput.setText(decimalFormat.format(waterIntake));
            } else {
                // A weight of "0" leaves whatever the goal field already shows.
                return;
            }

        } catch (NumberFormatException | ParseException e) {
            // A parse failure is only printed; waterIntake and the goal field keep their previous
            // values.
            e.printStackTrace();
        }
    }

    /**
     * @param weight its a Double that will be assign the weight of the user
     * @param isMale a boolean value to check the gender is male or not
     * @return it returns the multiplied value of weight according the formula
     */

    public Double waterIntakeFactor(Double weight, Boolean isMale) {
        // The Boolean is unboxed here, so passing null throws NullPointerException.
        if (isMale) {
            return weight * 0.5;
        }
        return weight * 0.45;
    }

    /**
     * @param editText takes the edit text to check if the field is empty or not
     * @returns and boolean value (true or false) to handle the exit case in the program
     */
    public final boolean hasText(EditText editText) {
        // Trimming makes a field holding only spaces count as empty.
        String edittextText = editText.getText().toString().trim();
        return (edittextText.length() != 0);
    }

    /**
     * This function will show a result dialog to the screen with the result of the calculation
     *
     * @param results the result text in HTML
     * @param dialogTitleRes the string resource of the dialog title
     */
    public void showResultDialog(String results, int dialogTitleRes) {
        // Inflated with no parent because the AlertDialog owns the view once setView is called.
        View view = LayoutInflater.from(this).inflate(R.layout.health_result_box, null);
        // The dialog is created first and then given the custom view, so its look comes from
        // health_result_box.
        final AlertDialog resultDialog = new AlertDialog.Builder(this).create();
        resultDialog.setView(view);

        TextView cancelButton = (TextView) view.findViewById(R.id.cancel_Box_health_result);
        TextView dalogTitle = (TextView) view.findViewById(R.id.titleTextViewBOx);
        TextView resultText = (TextView) view.findViewById(R.id.health_result_text);

        // dialogTitleRes is a string resource id, so this uses the resource overload of setText.
        dalogTitle.setText(dialogTitleRes);
        // On API 24 and up fromHtml needs a mode flag; the legacy mode puts block elements apart
        // the same way the older single-argument call does.
        resultText.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(results, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(results));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is final so the click listener can dismiss it.
                resultDialog.dismiss();
            }
        });


        resultDialog.show();
    }

    /**
     * @param number gets the double value that user want to round up
     * @return it will return the rounded up value according to 2 decimals
     */
    public double roundTwoDecimals(double number) {
        double newVal = 0.0;
        try {
            // "##.##" keeps every integer digit, so 123.456 becomes 123.46. DecimalFormat rounds
            // half-even by default; US symbols write a '.', which parseDouble reads whatever the
            // device locale. Any failure to parse the text back is swallowed, and 0.0 is returned.
            DecimalFormat decimalFormat = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US));
            newVal = Double.parseDouble(decimalFormat.format(number));
        } catch (Exception exp) {
        }
        return newVal;
    }

    /**
     * this function will initiate when user will click on up button from header
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action-bar up button, enabled in onCreate, behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * this method will initiate when user will click on the gender radio group
     * @param view is for each radio button
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            // Both flags and both buttons are set together, so they stay opposite whichever was
            // tapped.
            case R.id.rb_male:
                isMale = true;
                isFemale = false;
                maleRadio.setChecked(true);
                femaleRadio.setChecked(false);
                maleRadio.setBackground(getResources().getDrawable(R.drawable.male_check));
                femaleRadio.setBackground(getResources().getDrawable(R.drawable.female_uncheck));
                // Mode 2 hides the female-only forearm, wrist and hip rows; their contents stay in
                // the fields, but the male formula ignores them.
                if(calcMode==2) {
                    forearmLayout.setVisibility(View.GONE);
                    wristLayout.setVisibility(View.GONE);
                    hipLayout.setVisibility(View.GONE);
                }else if(calcMode==3){
                    // The water goal is recalculated at once, since the factor changes from 0.45
                    // to 0.5.
                    calculateWaterIntake();
                }else if(calcMode==4){
                    // The male branch in calculateCalorieGoals does not read hip, so its row is
                    // hidden.
                    hipLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_female:
                isFemale = true;
                isMale = false;
                maleRadio.setChecked(false);
                femaleRadio.setChecked(true);
                maleRadio.setBackground(getResources().getDrawable(R.drawable.male_uncheck));
                femaleRadio.setBackground(getResources().getDrawable(R.drawable.female_check));
                // Shows the forearm, wrist and hip rows that the female validation in onCalculate
                // requires.
                if(calcMode==2){
                    forearmLayout.setVisibility(View.VISIBLE);
                    wristLayout.setVisibility(View.VISIBLE);
                    hipLayout.setVisibility(View.VISIBLE);
                }else if(calcMode==3){
                    // Recomputes the goal with the female factor of 0.45: 154.28 lb gives 69.4,
                    // shown as 69.
                    calculateWaterIntake();
                }else if(calcMode==4){
                    hipLayout.setVisibility(View.VISIBLE);
                }

                break;
        }
    }


}
