/*
 * Hosts every math tool in one layout. The extra picks the panel to show, but all panels' views
 * are found and all handlers wired, so any handler can reach any field. Some tools are computed
 * here: fractions, number bases, expressions, binary arithmetic, and static helpers for Roman
 * numerals and number words. The rest live in handler classes that receive this activity and use
 * its public fields, formats and helpers such as roundTo, randomInRange and showResult. Spinners
 * and precision seek bars get their first event delivered by hand in onCreate, so handlers see the
 * starting state without waiting for user input.
 */
package com.welmevan.unit.converter.unitconverter.MathTools;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;
import com.welmevan.unit.converter.unitconverter.SmartTools.ToolScreenActivity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Random;

import app.compass.ExtendedMathFunctions;
import app.converter.handlers.AreaShapeSelectedListener;
import app.converter.handlers.CombinationClickListener;
import app.converter.handlers.CubicPrecisionListener;
import app.converter.handlers.CubicSolveClickListener;
import app.converter.handlers.SeriesTypeSelectedListener;
import app.converter.handlers.IntegerInputClickListener;
import app.converter.handlers.LcmClickListener;
import app.converter.handlers.NumberBaseDialogClickListener;
import app.converter.handlers.NumberBaseTextWatcher;
import app.converter.handlers.PerimeterClickListener;
import app.converter.handlers.PerimeterSelectListener;
import app.converter.handlers.ProportionClickListener;
import app.converter.handlers.ProportionSelectListener;
import app.converter.handlers.QuadraticPrecisionListener;
import app.converter.handlers.QuadraticSolveClickListener;
import app.converter.handlers.RandomGenerateClickListener;
import app.converter.handlers.RandomModeCheckedListener;
import app.converter.handlers.SeriesClickListener;
import app.converter.handlers.StatisticsClickListener;
import app.converter.handlers.SurfaceAreaClickListener;
import app.converter.handlers.SurfaceAreaSelectListener;
import app.converter.handlers.ValueConvertClickListener;
import app.converter.handlers.VolumeShapeSelectedListener;

/**
 * One screen for all math tools. The "title_Position" extra (the row of MathToolsFragment) picks
 * the panel shown; every panel's views are looked up, so a handler reading another tool's view
 * does not meet null.
 */
public class MathToolsActivity extends ToolScreenActivity {

    /** No grouping, '.' as decimal point and "NaN" for NaN: handlers parse its output back. */
    public static DecimalFormat resultFormat = new DecimalFormat("0.####", DecimalFormatSymbols.getInstance(Locale.US));

    /** Panels by position; 10 (two equations) has its own activity. */
    private static final int[] PANELS = {R.id.panel_roman, R.id.panel_ratio, R.id.panel_fraction,
            R.id.panel_variation, R.id.panel_permutation, R.id.panel_area, R.id.panel_volume, R.id.panel_gcd,
            R.id.panel_base, R.id.panel_series, 0, R.id.panel_quadratic, R.id.panel_cubic,
            R.id.panel_expression, R.id.panel_random, R.id.panel_surface, R.id.panel_perimeter,
            R.id.panel_statistics, R.id.panel_binary, R.id.panel_number};
    /** Action-bar titles by position, the same as the list's row titles. */
    private static final int[] TITLES = {R.string.math_roman, R.string.math_ratio, R.string.math_decimal_fraction,
            R.string.math_proportion, R.string.math_permutation, R.string.math_area, R.string.math_volume,
            R.string.math_gcd_lcm, R.string.math_number_base, R.string.number_series, R.string.math_linear_equations,
            R.string.math_quadratic, R.string.math_cubic, R.string.math_expression, R.string.math_random,
            R.string.math_surface_area, R.string.math_perimeter, R.string.math_statistics, R.string.math_binary,
            R.string.math_number_words};

    /**
     * Index into PANELS and TITLES. It is forced to 0 when out of range or when it points at the
     * two-equations slot.
     */
    public int toolPosition;
    /**
     * At most two decimals with a US point: 3.14159 prints "3.14" and 2.0 prints "2".
     */
    public NumberFormat numberFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));

    // Roman numerals
    public EditText integerInput;
    public TextView integerResultText;
    // Ratio
    public EditText proportionFirstInput, proportionSecondInput, proportionThirdInput;
    public TextView proportionResultText;
    // Decimal to fraction
    public EditText fractionInput;
    public TextView fractionResultText;
    // Direct / inverse proportion
    public Spinner variationTypeSpinner;
    public Button variationCalculateButton;
    public EditText variationFirstInput, variationSecondInput, variationThirdInput;
    public double variationFirst, variationSecond, variationThird;
    public TextView variationResultText;
    // Permutation and combination
    public EditText combinationNInput, combinationRInput;
    public TextView combinationResultText, permutationResultText;
    // Area
    public Spinner areaShapeSpinner;
    public TextView areaLabelA, areaLabelB, areaLabelH, areaShapeTitle, areaResultText;
    public EditText areaInputA, areaInputB, areaInputH;
    public ImageView areaShapeImage;
    public Button areaCalculateButton;
    // Volume
    public int volumeShapePosition;
    public Spinner volumeShapeSpinner;
    public EditText volumeFirstInput, volumeSecondInput, volumeThirdInput, volumeFourthInput;
    public TextView volumeFirstLabel, volumeSecondLabel, volumeThirdLabel, volumeResultText, volumeShapeTitle;
    public ImageView volumeShapeImage;
    public Button volumeCalculateButton;
    // GCD and LCM
    public EditText lcmFirstInput, lcmSecondInput;
    public TextView lcmResultText, gcdResultText;
    // Number base
    public TextView baseLabel, baseResultText;
    public String[] baseNames;
    public String selectedBaseName;
    /**
     * Indexes both baseNames and RADIX. Because convertBase labels the outputs with baseNames[0]
     * to [3], the names resource must list decimal, binary, octal and hexadecimal in that order;
     * the index starts at 0, decimal.
     */
    public int selectedBaseIndex;
    public EditText numberBaseInput;
    public String hexInputValue = "";
    public double numericInputValue;
    // Number series
    public int seriesType;
    public Spinner seriesSpinner;
    public View firstTermLayout, differenceLayout, ratioLayout, positionLayout, limitLayout;
    public EditText firstTermInput, differenceInput, ratioInput, positionInput, limitInput;
    // Quadratic
    public EditText quadraticAInput, quadraticBInput, quadraticCInput;
    /**
     * Decimal places for quadratic roots, starting at 2. onCreate passes this value to the seek
     * bar's listener as its first progress.
     */
    public int quadraticPrecision = 2;
    public TextView quadraticAccuracyText;
    // Cubic
    public EditText cubicAInput, cubicBInput, cubicCInput, cubicDInput;
    /**
     * Decimal places for cubic roots, starting at 2 and delivered to its seek bar listener the
     * same way as the quadratic one.
     */
    public int cubicPrecision = 2;
    public TextView cubicAccuracyText;
    // Expression evaluator
    public EditText expressionInput;
    public TextView expressionResultText;
    // Random numbers
    public EditText randomMinInput, randomMaxInput;
    public boolean singleRandomNumber = true;
    // Surface area
    public int surfaceAreaShape;
    public Spinner surfaceAreaSpinner;
    public View cubeSideLayout, prismLengthLayout, prismWidthLayout, prismHeightLayout, sphereRadiusLayout,
            cylinderRadiusLayout, cylinderHeightLayout;
    public EditText cubeSideInput, prismLengthInput, prismWidthInput, prismHeightInput, sphereRadiusInput,
            cylinderRadiusInput, cylinderHeightInput;
    // Perimeter
    public int perimeterShape;
    public Spinner perimeterSpinner;
    public View squareSideLayout, rectangleLengthLayout, rectangleWidthLayout, triangleBaseLayout,
            triangleHeightLayout, triangleSideALayout, triangleSideBLayout, triangleSideCLayout,
            circleRadiusLayout, circleDiameterLayout;
    public EditText squareSideInput, rectangleLengthInput, rectangleWidthInput, triangleBaseInput,
            triangleHeightInput, triangleSideAInput, triangleSideBInput, triangleSideCInput,
            circleRadiusInput, circleDiameterInput;
    // Statistics
    public EditText statisticsInput;
    // Binary calculator
    public EditText binaryFirstInput, binarySecondInput;
    public Spinner binaryOperationSpinner;
    public TextView binaryResultText;
    // Number to words
    public EditText valueInput;
    public TextView valueResultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_tools);
        // Opened without extras, the screen shows the Roman numeral panel at position 0.
        if (getIntent().getExtras() != null) {
            toolPosition = getIntent().getExtras().getInt("title_Position", 0);
        }
        // Position 10 holds 0 in PANELS because that tool has its own screen. Reaching it here,
        // like any out-of-range index, falls back to 0 instead of calling findViewById(0).
        if (toolPosition < 0 || toolPosition >= PANELS.length || PANELS[toolPosition] == 0) {
            toolPosition = 0;
        }
        setUpScreen(TITLES[toolPosition]);
        findViewById(PANELS[toolPosition]).setVisibility(View.VISIBLE);

        // Must run before the wiring below, which uses baseLabel, numberBaseInput and the spinners
        // found here.
        findViews();
        baseNames = getResources().getStringArray(R.array.math_base_names);
        // Starts on the first name, matching selectedBaseIndex 0.
        selectedBaseName = baseNames[0];

        click(R.id.romanButton, new IntegerInputClickListener(this));
        click(R.id.ratioButton, new ProportionClickListener(this));
        click(R.id.fractionButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convertFraction();
            }
        });
        click(R.id.combinationButton, new CombinationClickListener(this));
        click(R.id.lcmButton, new LcmClickListener(this));
        baseLabel.setOnClickListener(new NumberBaseDialogClickListener(this));
        // The watcher reacts to every edit of the base input, separately from the convert button.
        numberBaseInput.addTextChangedListener(new NumberBaseTextWatcher(this));
        click(R.id.baseButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convertBase();
            }
        });
        click(R.id.seriesButton, new SeriesClickListener(this));
        click(R.id.quadraticButton, new QuadraticSolveClickListener(this));
        click(R.id.cubicButton, new CubicSolveClickListener(this));
        // Besides setting the listener, precision() pushes the starting number of places through
        // it once.
        precision(R.id.quadraticSeekBar, new QuadraticPrecisionListener(this), quadraticPrecision);
        precision(R.id.cubicSeekBar, new CubicPrecisionListener(this), cubicPrecision);
        click(R.id.expressionButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                evaluateExpression();
            }
        });
        click(R.id.randomButton, new RandomGenerateClickListener(this));
        ((RadioGroup) findViewById(R.id.randomModeGroup)).setOnCheckedChangeListener(new RandomModeCheckedListener(this));
        click(R.id.surfaceAreaButton, new SurfaceAreaClickListener(this));
        click(R.id.perimeterButton, new PerimeterClickListener(this));
        click(R.id.statisticsButton, new StatisticsClickListener(this));
        click(R.id.binaryButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateBinary();
            }
        });
        click(R.id.valueButton, new ValueConvertClickListener(this));

        // Area, volume and proportion get their calculate listener only from a selection, so the
        // first selection is delivered here rather than left to the first layout pass.
        select(areaShapeSpinner, new AreaShapeSelectedListener(this));
        select(volumeShapeSpinner, new VolumeShapeSelectedListener(this));
        select(variationTypeSpinner, new ProportionSelectListener(this));
        // The series, surface area and perimeter spinners get the same immediate first call, so
        // their handlers see the starting selection at once.
        select(seriesSpinner, new SeriesTypeSelectedListener(this));
        select(surfaceAreaSpinner, new SurfaceAreaSelectListener(this));
        select(perimeterSpinner, new PerimeterSelectListener(this));
    }

    private void findViews() {
        integerInput = findViewById(R.id.integerInput);
        integerResultText = findViewById(R.id.integerResultText);
        proportionFirstInput = findViewById(R.id.proportionFirstInput);
        proportionSecondInput = findViewById(R.id.proportionSecondInput);
        proportionThirdInput = findViewById(R.id.proportionThirdInput);
        proportionResultText = findViewById(R.id.proportionResultText);
        fractionInput = findViewById(R.id.fractionInput);
        fractionResultText = findViewById(R.id.fractionResultText);
        variationTypeSpinner = findViewById(R.id.variationTypeSpinner);
        variationCalculateButton = findViewById(R.id.variationCalculateButton);
        variationFirstInput = findViewById(R.id.variationFirstInput);
        variationSecondInput = findViewById(R.id.variationSecondInput);
        variationThirdInput = findViewById(R.id.variationThirdInput);
        variationResultText = findViewById(R.id.variationResultText);
        combinationNInput = findViewById(R.id.combinationNInput);
        combinationRInput = findViewById(R.id.combinationRInput);
        combinationResultText = findViewById(R.id.combinationResultText);
        permutationResultText = findViewById(R.id.permutationResultText);
        areaShapeSpinner = findViewById(R.id.areaShapeSpinner);
        areaLabelA = findViewById(R.id.areaLabelA);
        areaLabelB = findViewById(R.id.areaLabelB);
        areaLabelH = findViewById(R.id.areaLabelH);
        areaInputA = findViewById(R.id.areaInputA);
        areaInputB = findViewById(R.id.areaInputB);
        areaInputH = findViewById(R.id.areaInputH);
        areaShapeImage = findViewById(R.id.areaShapeImage);
        areaShapeTitle = findViewById(R.id.areaShapeTitle);
        areaResultText = findViewById(R.id.areaResultText);
        areaCalculateButton = findViewById(R.id.areaCalculateButton);
        volumeShapeSpinner = findViewById(R.id.volumeShapeSpinner);
        volumeFirstInput = findViewById(R.id.volumeFirstInput);
        volumeSecondInput = findViewById(R.id.volumeSecondInput);
        volumeThirdInput = findViewById(R.id.volumeThirdInput);
        volumeFourthInput = findViewById(R.id.volumeFourthInput);
        volumeFirstLabel = findViewById(R.id.volumeFirstLabel);
        volumeSecondLabel = findViewById(R.id.volumeSecondLabel);
        volumeThirdLabel = findViewById(R.id.volumeThirdLabel);
        volumeResultText = findViewById(R.id.volumeResultText);
        volumeShapeTitle = findViewById(R.id.volumeShapeTitle);
        volumeShapeImage = findViewById(R.id.volumeShapeImage);
        volumeCalculateButton = findViewById(R.id.volumeCalculateButton);
        lcmFirstInput = findViewById(R.id.lcmFirstInput);
        lcmSecondInput = findViewById(R.id.lcmSecondInput);
        lcmResultText = findViewById(R.id.lcmResultText);
        gcdResultText = findViewById(R.id.gcdResultText);
        baseLabel = findViewById(R.id.baseLabel);
        baseResultText = findViewById(R.id.baseResultText);
        numberBaseInput = findViewById(R.id.numberBaseInput);
        seriesSpinner = findViewById(R.id.seriesSpinner);
        firstTermLayout = findViewById(R.id.firstTermLayout);
        differenceLayout = findViewById(R.id.differenceLayout);
        ratioLayout = findViewById(R.id.ratioLayout);
        positionLayout = findViewById(R.id.positionLayout);
        limitLayout = findViewById(R.id.limitLayout);
        firstTermInput = findViewById(R.id.firstTermInput);
        differenceInput = findViewById(R.id.differenceInput);
        ratioInput = findViewById(R.id.ratioInput);
        positionInput = findViewById(R.id.positionInput);
        limitInput = findViewById(R.id.limitInput);
        quadraticAInput = findViewById(R.id.quadraticAInput);
        quadraticBInput = findViewById(R.id.quadraticBInput);
        quadraticCInput = findViewById(R.id.quadraticCInput);
        quadraticAccuracyText = findViewById(R.id.quadraticAccuracyText);
        cubicAInput = findViewById(R.id.cubicAInput);
        cubicBInput = findViewById(R.id.cubicBInput);
        cubicCInput = findViewById(R.id.cubicCInput);
        cubicDInput = findViewById(R.id.cubicDInput);
        cubicAccuracyText = findViewById(R.id.cubicAccuracyText);
        expressionInput = findViewById(R.id.expressionInput);
        expressionResultText = findViewById(R.id.expressionResultText);
        randomMinInput = findViewById(R.id.randomMinInput);
        randomMaxInput = findViewById(R.id.randomMaxInput);
        surfaceAreaSpinner = findViewById(R.id.surfaceAreaSpinner);
        cubeSideLayout = findViewById(R.id.cubeSideLayout);
        prismLengthLayout = findViewById(R.id.prismLengthLayout);
        prismWidthLayout = findViewById(R.id.prismWidthLayout);
        prismHeightLayout = findViewById(R.id.prismHeightLayout);
        sphereRadiusLayout = findViewById(R.id.sphereRadiusLayout);
        cylinderRadiusLayout = findViewById(R.id.cylinderRadiusLayout);
        cylinderHeightLayout = findViewById(R.id.cylinderHeightLayout);
        cubeSideInput = findViewById(R.id.cubeSideInput);
        prismLengthInput = findViewById(R.id.prismLengthInput);
        prismWidthInput = findViewById(R.id.prismWidthInput);
        prismHeightInput = findViewById(R.id.prismHeightInput);
        sphereRadiusInput = findViewById(R.id.sphereRadiusInput);
        cylinderRadiusInput = findViewById(R.id.cylinderRadiusInput);
        cylinderHeightInput = findViewById(R.id.cylinderHeightInput);
        perimeterSpinner = findViewById(R.id.perimeterSpinner);
        squareSideLayout = findViewById(R.id.squareSideLayout);
        rectangleLengthLayout = findViewById(R.id.rectangleLengthLayout);
        rectangleWidthLayout = findViewById(R.id.rectangleWidthLayout);
        triangleBaseLayout = findViewById(R.id.triangleBaseLayout);
        triangleHeightLayout = findViewById(R.id.triangleHeightLayout);
        triangleSideALayout = findViewById(R.id.triangleSideALayout);
        triangleSideBLayout = findViewById(R.id.triangleSideBLayout);
        triangleSideCLayout = findViewById(R.id.triangleSideCLayout);
        circleRadiusLayout = findViewById(R.id.circleRadiusLayout);
        circleDiameterLayout = findViewById(R.id.circleDiameterLayout);
        squareSideInput = findViewById(R.id.squareSideInput);
        rectangleLengthInput = findViewById(R.id.rectangleLengthInput);
        rectangleWidthInput = findViewById(R.id.rectangleWidthInput);
        triangleBaseInput = findViewById(R.id.triangleBaseInput);
        triangleHeightInput = findViewById(R.id.triangleHeightInput);
        triangleSideAInput = findViewById(R.id.triangleSideAInput);
        triangleSideBInput = findViewById(R.id.triangleSideBInput);
        triangleSideCInput = findViewById(R.id.triangleSideCInput);
        circleRadiusInput = findViewById(R.id.circleRadiusInput);
        circleDiameterInput = findViewById(R.id.circleDiameterInput);
        statisticsInput = findViewById(R.id.statisticsInput);
        binaryFirstInput = findViewById(R.id.binaryFirstInput);
        binarySecondInput = findViewById(R.id.binarySecondInput);
        binaryOperationSpinner = findViewById(R.id.binaryOperationSpinner);
        binaryResultText = findViewById(R.id.binaryResultText);
        valueInput = findViewById(R.id.valueInput);
        valueResultText = findViewById(R.id.valueResultText);
    }

    /**
     * findViewById returns null for an id missing from the layout, and the call below would then
     * throw, so every id wired in onCreate must exist.
     */
    private void click(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
    }

    private void precision(int id, SeekBar.OnSeekBarChangeListener listener, int places) {
        SeekBar seekBar = findViewById(id);
        seekBar.setOnSeekBarChangeListener(listener);
        // The bar itself is not moved; the listener is called once with places as the progress and
        // fromUser false.
        listener.onProgressChanged(seekBar, places, false);
    }

    private static void select(Spinner spinner, AdapterView.OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener);
        // The listener is called with a null view and id 0, so it must not rely on those
        // arguments.
        listener.onItemSelected(spinner, null, spinner.getSelectedItemPosition(), 0);
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Rounds half up to the given places; NaN and infinities come back unchanged. */
    public double roundTo(int places, double value) {
        // BigDecimal.valueOf cannot take NaN or infinities, so those values return before it is
        // reached.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // valueOf goes through Double.toString, so 2.675 is rounded as the decimal 2.675 and gives
        // 2.68 at two places, and 1.005 gives 1.01.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /** Inclusive of both bounds; lo > hi throws IllegalArgumentException. */
    public int randomInRange(int lo, int hi, Random random) {
        // For example, lo 1 and hi 6 give nextInt(6), which returns 0..5, shifted to 1..6. The
        // span is computed in int, so a range wider than Integer.MAX_VALUE wraps negative and also
        // throws.
        return lo + random.nextInt(hi - lo + 1);
    }

    public void showResult(String heading, String value) {
        // The Back button has no listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(this).setTitle(heading).setMessage(value).setPositiveButton("Back", null).show();
    }

    /**
     * Values are in descending order with the subtractive pairs, such as 900 and 4, placed between
     * them, so the greedy loop never needs to look ahead.
     */
    private static final int[] ROMAN_VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] ROMAN_SYMBOLS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    /** Roman numeral of 1 to 3999, e.g. 1994 gives MCMXCIV. */
    public static String integerToText(int n) {
        // 3999 is MMMCMXCIX, the largest value these symbols can write. Zero, negatives and
        // anything from 4000 up get this message instead of a numeral.
        if (n < 1 || n > 3999) {
            return "Enter a number from 1 to 3999";
        }
        StringBuilder roman = new StringBuilder();
        // Each value is taken as many times as it fits. For 1994: M leaves 994, CM leaves 94, XC
        // leaves 4, and IV leaves 0.
        for (int i = 0; i < ROMAN_VALUES.length; i++) {
            while (n >= ROMAN_VALUES[i]) {
                roman.append(ROMAN_SYMBOLS[i]);
                n -= ROMAN_VALUES[i];
            }
        }
        return roman.toString();
    }

    /**
     * Covers 0 to 19, so hundreds can index remainders below 20 directly and the fraction digits
     * can be read one by one.
     */
    private static final String[] ONES = {"Zero", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight",
            "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen",
            "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy",
            "Eighty", "Ninety"};
    /**
     * Five three-digit groups reach 999 Trillion, which is why valueToText stops at 1e15.
     */
    private static final String[] SCALES = {"", " Thousand", " Million", " Billion", " Trillion"};

    /** The number in English words, e.g. 1204.5 gives "One Thousand Two Hundred Four Point Five". */
    public static String valueToText(double value) {
        // The limit keeps whole within the reach of SCALES and of long. NaN, infinities and larger
        // values return ".." instead.
        if (Double.isNaN(value) || Double.isInfinite(value) || Math.abs(value) >= 1e15) {
            return "..";
        }
        // toPlainString avoids exponent form after stripTrailingZeros, so 1204.50 becomes "1204.5"
        // and 100.0 becomes "100". Because valueOf goes through Double.toString, 0.1 stays "0.1".
        String plain = BigDecimal.valueOf(Math.abs(value)).stripTrailingZeros().toPlainString();
        int dot = plain.indexOf('.');
        // Only the whole part is split into groups. The sign was removed by Math.abs and is
        // restored as "Minus " below.
        long whole = Long.parseLong(dot < 0 ? plain : plain.substring(0, dot));
        StringBuilder words = new StringBuilder(value < 0 ? "Minus " : "");
        if (whole == 0) {
            words.append(ONES[0]);
        } else {
            String groups = "";
            // Groups are taken from the right and each is placed in front of what was built so
            // far. For 1204: group 204 gives "Two Hundred Four", then group 1 gives "One Thousand
            // Two Hundred Four".
            for (int scale = 0; whole > 0; scale++, whole /= 1000) {
                int group = (int) (whole % 1000);
                // Zero groups add nothing, so 1000000 gives "One Million" with no empty thousands
                // or units words.
                if (group != 0) {
                    groups = hundreds(group) + SCALES[scale] + (groups.isEmpty() ? "" : " " + groups);
                }
            }
            words.append(groups);
        }
        // Fraction digits are spoken one at a time, so 0.05 gives "Zero Point Zero Five".
        if (dot >= 0) {
            words.append(" Point");
            for (char digit : plain.substring(dot + 1).toCharArray()) {
                // digit - '0' turns the character into 0..9, which ONES indexes.
                words.append(' ').append(ONES[digit - '0']);
            }
        }
        return words.toString();
    }

    /**
     * Expects 1..999. For 215: "Two Hundred", then 15 gives "Fifteen", making "Two Hundred
     * Fifteen". For 40: no hundreds, and TENS[4] gives "Forty".
     */
    private static String hundreds(int n) {
        String text = n >= 100 ? ONES[n / 100] + " Hundred" : "";
        n %= 100;
        if (n == 0) {
            return text;
        }
        // Below 20, ONES has the exact word. Otherwise a tens word is used, with a ones word added
        // unless the last digit is 0.
        String rest = n < 20 ? ONES[n] : TENS[n / 10] + (n % 10 != 0 ? " " + ONES[n % 10] : "");
        return text.isEmpty() ? rest : text + " " + rest;
    }

    /** Decimal to fraction in lowest terms, e.g. 0.75 gives 3/4. */
    public void convertFraction() {
        TextToolsActivity.hideKeyboard(this);
        String text = fractionInput.getText().toString().trim();
        if (text.isEmpty()) {
            toast("Field cannot be empty");
            return;
        }
        BigDecimal decimal;
        try {
            // BigDecimal accepts forms such as "-0.5" and "1E+2"; anything else gets a toast
            // instead of a result.
            decimal = new BigDecimal(text);
        } catch (NumberFormatException e) {
            toast("Enter a decimal number");
            return;
        }
        // The number is the unscaled digits over 10 to the power of the scale. For 0.75: 75 / 100,
        // gcd 25, result 3/4. For 2.50: 250 / 100, gcd 50, result 5/2.
        BigInteger numerator = decimal.unscaledValue();
        BigInteger denominator = BigInteger.ONE;
        if (decimal.scale() > 0) {
            denominator = BigInteger.TEN.pow(decimal.scale());
        } else {
            // A negative scale means trailing zeros are implied, so "1E+2" (unscaled 1, scale -2)
            // becomes 100 over 1.
            numerator = numerator.multiply(BigInteger.TEN.pow(-decimal.scale()));
        }
        // BigInteger.gcd is never negative, so a negative input keeps its sign on the numerator:
        // -0.5 gives -1/2. For 0 the gcd equals the denominator, so the result is "0".
        BigInteger gcd = numerator.gcd(denominator);
        numerator = numerator.divide(gcd);
        denominator = denominator.divide(gcd);
        // Whole results drop the "/1": 2.0 gives 20 / 10, reduced to 2/1, shown as "2".
        fractionResultText.setText(denominator.equals(BigInteger.ONE) ? numerator.toString() : numerator + "/" + denominator);
    }

    /**
     * Radices in the same order as baseNames: decimal, binary, octal, hexadecimal.
     */
    private static final int[] RADIX = {10, 2, 8, 16};

    /** Reads the input in the chosen base and shows it in all four. */
    public void convertBase() {
        TextToolsActivity.hideKeyboard(this);
        String text = numberBaseInput.getText().toString().trim();
        if (text.isEmpty()) {
            toast("Field cannot be empty");
            return;
        }
        long value;
        try {
            // Long.parseLong accepts a leading minus and either letter case for hexadecimal.
            // Values beyond the long range also land in the catch.
            value = Long.parseLong(text, RADIX[selectedBaseIndex]);
        } catch (NumberFormatException e) {
            toast("Not a valid " + baseNames[selectedBaseIndex] + " number");
            return;
        }
        // For example, "ff" read as hexadecimal is 255 and shows as 11111111, 377 and FF. The
        // toString methods print the 64-bit two's complement pattern, so -1 shows as 64 ones in
        // binary.
        baseResultText.setText(baseNames[0] + ": " + value + "\n" + baseNames[1] + ": " + Long.toBinaryString(value)
                + "\n" + baseNames[2] + ": " + Long.toOctalString(value) + "\n" + baseNames[3] + ": "
                + Long.toHexString(value).toUpperCase(Locale.US));
    }

    public void evaluateExpression() {
        TextToolsActivity.hideKeyboard(this);
        String text = expressionInput.getText().toString().trim();
        if (text.isEmpty()) {
            toast("Field cannot be empty");
            return;
        }
        try {
            // The catch below also covers NumberFormatException, which is a subclass of
            // IllegalArgumentException. A NaN result shows "..".
            double result = new ExtendedMathFunctions().evaluate(text);
            expressionResultText.setText(Double.isNaN(result) ? ".." : resultFormat.format(result));
        } catch (IllegalArgumentException e) {
            toast("Invalid expression");
        }
    }

    /** Adds, subtracts, multiplies or divides (whole part) two binary numbers. */
    public void calculateBinary() {
        TextToolsActivity.hideKeyboard(this);
        String first = binaryFirstInput.getText().toString().trim();
        String second = binarySecondInput.getText().toString().trim();
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
            toast("Fields cannot be empty");
            return;
        }
        BigInteger a, b;
        try {
            // Radix 2 admits only 0, 1 and a leading sign; other text, such as "102", throws and
            // gets a toast.
            a = new BigInteger(first, 2);
            b = new BigInteger(second, 2);
        } catch (NumberFormatException e) {
            toast("Only 0 and 1 are allowed");
            return;
        }
        BigInteger result;
        // Positions 0 to 2 of the operation spinner are add, subtract and multiply; every other
        // position divides.
        switch (binaryOperationSpinner.getSelectedItemPosition()) {
            case 0: result = a.add(b); break;
            case 1: result = a.subtract(b); break;
            case 2: result = a.multiply(b); break;
            default:
                // Checked first because BigInteger.divide throws ArithmeticException for a zero
                // divisor.
                if (b.signum() == 0) {
                    toast("Cannot divide by zero");
                    return;
                }
                // Division keeps only the whole part, truncated toward zero: 111 / 10 is 7 / 2,
                // which gives 3.
                result = a.divide(b);
        }
        // Binary first, then decimal in parentheses, e.g. "11 (3)". A negative result keeps its
        // minus sign in both, as in "-1 (-1)".
        binaryResultText.setText(result.toString(2) + " (" + result + ")");
    }
}
