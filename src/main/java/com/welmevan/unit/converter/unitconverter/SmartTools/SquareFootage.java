/*
 * Computes the area of one of nine shapes in square feet, multiplies it by a quantity, and derives
 * a total price from a per-area price. onCreate looks up the views and fills each unit spinner
 * from a fixed list, and the shape spinner shows only the input rows its shape needs. The
 * calculate button sends the shape spinner's position to one of nine calculate methods. Each one
 * converts its lengths to feet with convertToFeet, defaults quantity and price to 1, scales the
 * price by the area-unit spinner and shows both results. The positions of the unit and shape lists
 * must stay aligned with the case numbers in those switches.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.tools.text.AngleHintSpinnerListener;
import app.tools.text.Base1HintSpinnerListener;
import app.tools.text.Base2HintSpinnerListener;
import app.tools.text.BaseHintSpinnerListener;
import app.tools.text.BorderWidthHintSpinnerListener;
import app.tools.text.DiameterHintSpinnerListener;
import app.tools.text.Edge1HintSpinnerListener;
import app.tools.text.Edge2HintSpinnerListener;
import app.tools.text.Edge3HintSpinnerListener;
import app.tools.text.HeightHintSpinnerListener;
import app.tools.text.LengthHintSpinnerListener;
import app.tools.text.OuterDiameterHintSpinnerListener;
import app.tools.text.NoOpSpinnerListener;
import app.tools.text.RadiusHintSpinnerListener;
import app.tools.text.WidthHintSpinnerListener;

import com.welmevan.unit.converter.calculator.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * One activity holds every shape's inputs at once and toggles row visibility instead of swapping
 * layouts, so all views stay bound for its whole lifetime.
 */
public class SquareFootage extends AppCompatActivity {
    /**
     * Text fields for each shape dimension plus the shared quantity and price fields; quantity and
     * price are visible for every shape and are never hidden by the shape switch.
     */
    public EditText lengthInput;
    public EditText widthInput;
    public EditText quantityInput;
    public EditText priceInput;
    public EditText borderWidthInput;
    public EditText diameterInput;
    public EditText outerDiameterInput;
    public EditText edge1Input;
    public EditText edge2Input;
    public EditText edge3Input;
    public EditText baseInput;
    public EditText heightInput;
    public EditText base1Input;
    public EditText base2Input;
    public EditText radiusInput;
    public EditText angleInput;

    /**
     * Built in the constructor and shared by every calculate method to print area and price.
     */
    public DecimalFormatSymbols decimalFormatSymbols;
    public DecimalFormat decimalFormat;
    public Button calculateButton;

    /**
     * shapeSpinner picks the formula; each length spinner's selected position is read by
     * convertToFeet, angleSpinner by calculateSector, and areaUnitSpinner by the price switch in
     * every calculate method.
     */
    public Spinner shapeSpinner;
    public Spinner lengthSpinner;
    public Spinner widthSpinner;
    public Spinner borderWidthSpinner;
    public Spinner diameterSpinner;
    public Spinner outerDiameterSpinner;
    public Spinner edge1Spinner;
    public Spinner edge2Spinner;
    public Spinner edge3Spinner;
    public Spinner baseSpinner;
    public Spinner heightSpinner;
    public Spinner base1Spinner;
    public Spinner base2Spinner;
    public Spinner radiusSpinner;
    public Spinner angleSpinner;
    public Spinner areaUnitSpinner;

    /**
     * Raw strings captured on the latest press of calculate; each calculate method overwrites only
     * the ones its shape uses, so the others keep stale text from earlier shapes.
     */
    public String lengthText;
    public String widthText;
    public String quantityText;
    public String priceText;
    public String borderWidthText;
    public String diameterText;
    public String outerDiameterText;
    public String edge1Text;
    public String edge2Text;
    public String edge3Text;
    public String baseText;
    public String heightText;
    public String base1Text;
    public String base2Text;
    public String radiusText;
    public String angleText;

    /**
     * Parsed numbers from the latest calculation; every dimension is held in feet after
     * convertToFeet, angleValue in degrees, while quantityValue and priceValue are used
     * unconverted.
     */
    public Double lengthValue;
    public Double widthValue;
    public Double quantityValue;
    public Double priceValue;
    public Double borderWidthValue;
    public Double diameterValue;
    public Double outerDiameterValue;
    public Double edge1Value;
    public Double edge2Value;
    public Double edge3Value;
    public Double baseValue;
    public Double heightValue;
    public Double base1Value;
    public Double base2Value;
    public Double radiusValue;
    public Double angleValue;

    /**
     * resultLayout stays hidden until a calculation succeeds and is hidden again when a
     * NumberFormatException is caught.
     */
    public TextView areaResultTextView;
    public TextView priceResultTextView;
    public LinearLayout resultLayout;

    /**
     * One row per dimension, each holding an input and its unit spinner; the shape listener and
     * showRectangleLayouts set each of these rows to VISIBLE or GONE on every switch.
     */
    public RelativeLayout lengthLayout;
    public RelativeLayout widthLayout;
    public RelativeLayout borderWidthLayout;
    public RelativeLayout diameterLayout;
    public RelativeLayout outerDiameterLayout;
    public RelativeLayout edge1Layout;
    public RelativeLayout edge2Layout;
    public RelativeLayout edge3Layout;
    public RelativeLayout baseLayout;
    public RelativeLayout heightLayout;
    public RelativeLayout base1Layout;
    public RelativeLayout base2Layout;
    public RelativeLayout radiusLayout;
    public RelativeLayout angleLayout;

    /**
     * Runs before onCreate, so decimalFormat is ready before any calculate method can be reached.
     */
    public SquareFootage() {
        decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        // US symbols force a dot as the decimal separator whatever the device locale; the pattern
        // keeps at most four fraction digits, so 12.3456789 prints as 12.3457.
        decimalFormat = new DecimalFormat("##.####", decimalFormatSymbols);
    }

    /**
     * Static so it takes the activity explicitly; it is called first in the calculate click
     * handler so the result is not covered by the soft keyboard.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            // The window token of the focused view identifies which window's input method to
            // dismiss; without a focused view there is nothing to hide and the call is skipped.
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View focusedView = activity.getCurrentFocus();
            if (focusedView != null) {
                inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            // The failure is only printed, so a keyboard problem never stops the calculation that
            // follows.
            e.printStackTrace();
        }
    }

    /**
     * Only delegates; onOptionsItemSelected routes the action-bar up arrow here so up and back act
     * the same.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_square_footage);

        resultLayout = findViewById(R.id.sf_result_Layout);
        areaResultTextView = findViewById(R.id.sf_area_result_textview);
        priceResultTextView = findViewById(R.id.sf_price_result_textview);
        calculateButton = findViewById(R.id.sf_calculate_button);

        // The shape spinner's id differs in style from the other ids but must match the layout
        // resource as written.
        shapeSpinner = findViewById(R.id.squreFootageSpinner);
        lengthSpinner = findViewById(R.id.sf_length_spinner);
        widthSpinner = findViewById(R.id.sf_width_spinner);
        borderWidthSpinner = findViewById(R.id.sf_border_width_spinner);
        areaUnitSpinner = findViewById(R.id.sf_price_spinner);
        diameterSpinner = findViewById(R.id.sf_diameter_spinner);
        outerDiameterSpinner = findViewById(R.id.sf_outer_diameter_spinner);
        edge1Spinner = findViewById(R.id.sf_edge1_spinner);
        edge2Spinner = findViewById(R.id.sf_edge2_spinner);
        edge3Spinner = findViewById(R.id.sf_edge3_spinner);
        baseSpinner = findViewById(R.id.sf_base_spinner);
        heightSpinner = findViewById(R.id.sf_height_spinner);
        base1Spinner = findViewById(R.id.sf_base1_spinner);
        base2Spinner = findViewById(R.id.sf_base2_spinner);
        radiusSpinner = findViewById(R.id.sf_radius_spinner);
        angleSpinner = findViewById(R.id.sf_angle_spinner);

        // Populate spinners with length units
        ArrayList<String> lengthUnits = new ArrayList<>();
        // The order here is a contract: position 0 feet through 6 centimeter are the exact case
        // numbers convertToFeet switches on, so inserting or reordering an entry changes every
        // conversion.
        lengthUnits.add("feet");
        lengthUnits.add("yards");
        lengthUnits.add("inches");
        lengthUnits.add("miles");
        lengthUnits.add("meter");
        lengthUnits.add("kilometer");
        lengthUnits.add("centimeter");

        // One adapter backs all thirteen length spinners, so they always offer the same units in
        // the same order and one edit to lengthUnits updates them all.
        ArrayAdapter<String> lengthAdapter = new ArrayAdapter<>(this, R.layout.spinner_view_text, lengthUnits);
        lengthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        lengthSpinner.setAdapter(lengthAdapter);
        widthSpinner.setAdapter(lengthAdapter);
        borderWidthSpinner.setAdapter(lengthAdapter);
        diameterSpinner.setAdapter(lengthAdapter);
        outerDiameterSpinner.setAdapter(lengthAdapter);
        edge1Spinner.setAdapter(lengthAdapter);
        edge2Spinner.setAdapter(lengthAdapter);
        edge3Spinner.setAdapter(lengthAdapter);
        baseSpinner.setAdapter(lengthAdapter);
        heightSpinner.setAdapter(lengthAdapter);
        base1Spinner.setAdapter(lengthAdapter);
        base2Spinner.setAdapter(lengthAdapter);
        radiusSpinner.setAdapter(lengthAdapter);

        // Each length spinner gets its own listener object built from this activity and the same
        // unit list; areaUnitSpinner uses NoOpSpinnerListener instead.
        lengthSpinner.setOnItemSelectedListener(new LengthHintSpinnerListener(this, lengthUnits));
        widthSpinner.setOnItemSelectedListener(new WidthHintSpinnerListener(this, lengthUnits));
        borderWidthSpinner.setOnItemSelectedListener(new BorderWidthHintSpinnerListener(this, lengthUnits));
        diameterSpinner.setOnItemSelectedListener(new DiameterHintSpinnerListener(this, lengthUnits));
        outerDiameterSpinner.setOnItemSelectedListener(new OuterDiameterHintSpinnerListener(this, lengthUnits));
        edge1Spinner.setOnItemSelectedListener(new Edge1HintSpinnerListener(this, lengthUnits));
        edge2Spinner.setOnItemSelectedListener(new Edge2HintSpinnerListener(this, lengthUnits));
        edge3Spinner.setOnItemSelectedListener(new Edge3HintSpinnerListener(this, lengthUnits));
        baseSpinner.setOnItemSelectedListener(new BaseHintSpinnerListener(this, lengthUnits));
        heightSpinner.setOnItemSelectedListener(new HeightHintSpinnerListener(this, lengthUnits));
        base1Spinner.setOnItemSelectedListener(new Base1HintSpinnerListener(this, lengthUnits));
        base2Spinner.setOnItemSelectedListener(new Base2HintSpinnerListener(this, lengthUnits));
        radiusSpinner.setOnItemSelectedListener(new RadiusHintSpinnerListener(this, lengthUnits));

        // Populate angleSpinner with angle units
        ArrayList<String> angleUnits = new ArrayList<>();
        // Position 1, radian, is the only value calculateSector tests; position 0 leaves the angle
        // as degrees.
        angleUnits.add("degree °");
        angleUnits.add("radian");

        ArrayAdapter<String> angleAdapter = new ArrayAdapter<>(this, R.layout.spinner_view_text, angleUnits);
        angleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        angleSpinner.setAdapter(angleAdapter);
        angleSpinner.setOnItemSelectedListener(new AngleHintSpinnerListener(this, angleUnits));

        // Populate areaUnitSpinner
        ArrayList<String> areaUnits = new ArrayList<>();
        // Positions 0 to 4 match the price switch in every calculate method: 0 leaves the price as
        // per square foot, 1 to 4 rescale it.
        areaUnits.add("per square feet");
        areaUnits.add("per square yards");
        areaUnits.add("per square inches");
        areaUnits.add("per square meters");
        areaUnits.add("per square cm");

        ArrayAdapter<String> areaUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_view_text, areaUnits);
        areaUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaUnitSpinner.setAdapter(areaUnitAdapter);
        areaUnitSpinner.setOnItemSelectedListener(new NoOpSpinnerListener(this));

        // Inputs and layouts must be found before showRectangleLayouts runs below, because it
        // clears every input through resetInputs and toggles every layout.
        lengthInput = findViewById(R.id.sf_length_input);
        widthInput = findViewById(R.id.sf_width_input);
        quantityInput = findViewById(R.id.sf_quantity_input);
        priceInput = findViewById(R.id.sf_price_input);
        borderWidthInput = findViewById(R.id.sf_border_width_input);
        diameterInput = findViewById(R.id.sf_diameter_input);
        outerDiameterInput = findViewById(R.id.sf_outer_diameter_input);
        edge1Input = findViewById(R.id.sf_edge1_input);
        edge2Input = findViewById(R.id.sf_edge2_input);
        edge3Input = findViewById(R.id.sf_edge3_input);
        baseInput = findViewById(R.id.sf_base_input);
        heightInput = findViewById(R.id.sf_height_input);
        base1Input = findViewById(R.id.sf_base1_input);
        base2Input = findViewById(R.id.sf_base2_input);
        radiusInput = findViewById(R.id.sf_radius_input);
        angleInput = findViewById(R.id.sf_angle_input);

        lengthLayout = findViewById(R.id.sf_length_layout);
        widthLayout = findViewById(R.id.sf_width_layout);
        borderWidthLayout = findViewById(R.id.sf_border_width_layout);
        diameterLayout = findViewById(R.id.sf_diameter_layout);
        outerDiameterLayout = findViewById(R.id.sf_outer_diameter_layout);
        edge1Layout = findViewById(R.id.sf_edge1_layout);
        edge2Layout = findViewById(R.id.sf_edge2_layout);
        edge3Layout = findViewById(R.id.sf_edge3_layout);
        baseLayout = findViewById(R.id.sf_base_layout);
        heightLayout = findViewById(R.id.sf_height_layout);
        base1Layout = findViewById(R.id.sf_base1_layout);
        base2Layout = findViewById(R.id.sf_base2_layout);
        radiusLayout = findViewById(R.id.sf_radius_layout);
        angleLayout = findViewById(R.id.sf_angle_layout);

        // The up button enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setTitle("Square Footage");
        getSupportActionBar().setElevation(0.0f);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // setStatusBarColor exists only from Lollipop onward, so older devices keep the default
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getColor(R.color.statusbar));
        }

        // Populate shapeSpinner with various shapes
        ArrayList<String> shapes = new ArrayList<>();
        // Positions 0 to 8 are the case numbers used both by the visibility switch and by the
        // calculate dispatch below; both switches must change together with this list.
        shapes.add("Rectangle");
        shapes.add("Rectangle Border");
        shapes.add("Circle");
        shapes.add("Ring");
        shapes.add("Triangle with Edge Lengths");
        shapes.add("Triangle with Base & Height");
        shapes.add("Trapezoid");
        shapes.add("Sector");
        shapes.add("Parallelogram");

        ArrayAdapter<String> shapeAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_white, shapes);
        shapeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shapeSpinner.setAdapter(shapeAdapter);
        // The initial state is set directly, before the listener is attached, so the screen starts
        // on Rectangle with its two rows, cleared fields and default units.
        shapeSpinner.setSelection(0);
        showRectangleLayouts();

        // Handle shape selection changes
        shapeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Every case sets all fourteen rows, showing the ones its shape needs and hiding
                // the rest, then resets inputs and units so values from the previous shape cannot
                // feed the new formula.
                switch (position) {
                    case 0:
                        showRectangleLayouts();
                        break;
                    // Rectangle Border needs length, width and border width.
                    case 1:
                        lengthLayout.setVisibility(View.VISIBLE);
                        widthLayout.setVisibility(View.VISIBLE);
                        borderWidthLayout.setVisibility(View.VISIBLE);
                        diameterLayout.setVisibility(View.GONE);
                        outerDiameterLayout.setVisibility(View.GONE);
                        edge1Layout.setVisibility(View.GONE);
                        edge2Layout.setVisibility(View.GONE);
                        edge3Layout.setVisibility(View.GONE);
                        baseLayout.setVisibility(View.GONE);
                        heightLayout.setVisibility(View.GONE);
                        base1Layout.setVisibility(View.GONE);
                        base2Layout.setVisibility(View.GONE);
                        radiusLayout.setVisibility(View.GONE);
                        angleLayout.setVisibility(View.GONE);
                        resetInputs();
                        resetSpinners();
                        break;
                    // Circle needs only the diameter.
                    case 2:
                        lengthLayout.setVisibility(View.GONE);
                        widthLayout.setVisibility(View.GONE);
                        borderWidthLayout.setVisibility(View.GONE);
                        diameterLayout.setVisibility(View.VISIBLE);
                        outerDiameterLayout.setVisibility(View.GONE);
                        edge1Layout.setVisibility(View.GONE);
                        edge2Layout.setVisibility(View.GONE);
                        edge3Layout.setVisibility(View.GONE);
                        baseLayout.setVisibility(View.GONE);
                        heightLayout.setVisibility(View.GONE);
                        base1Layout.setVisibility(View.GONE);
                        base2Layout.setVisibility(View.GONE);
                        radiusLayout.setVisibility(View.GONE);
                        angleLayout.setVisibility(View.GONE);
                        resetInputs();
                        resetSpinners();
                        break;
                    // Ring reuses the border-width row as the ring thickness together with the
                    // outer diameter.
                    case 3:
                        lengthLayout.setVisibility(View.GONE);
                        widthLayout.setVisibility(View.GONE);
                        borderWidthLayout.setVisibility(View.VISIBLE);
                        diameterLayout.setVisibility(View.GONE);
                        outerDiameterLayout.setVisibility(View.VISIBLE);
                        edge1Layout.setVisibility(View.GONE);
                        edge2Layout.setVisibility(View.GONE);
                        edge3Layout.setVisibility(View.GONE);
                        baseLayout.setVisibility(View.GONE);
                        heightLayout.setVisibility(View.GONE);
                        base1Layout.setVisibility(View.GONE);
                        base2Layout.setVisibility(View.GONE);
                        radiusLayout.setVisibility(View.GONE);
                        angleLayout.setVisibility(View.GONE);
                        resetInputs();
                        resetSpinners();
                        break;
                    // Triangle with Edge Lengths needs all three edges for
                    // calculateTriangleWithEdges.
                    case 4:
                        lengthLayout.setVisibility(View.GONE);
                        widthLayout.setVisibility(View.GONE);
                        borderWidthLayout.setVisibility(View.GONE);
                        diameterLayout.setVisibility(View.GONE);
                        outerDiameterLayout.setVisibility(View.GONE);
                        edge1Layout.setVisibility(View.VISIBLE);
                        edge2Layout.setVisibility(View.VISIBLE);
                        edge3Layout.setVisibility(View.VISIBLE);
                        baseLayout.setVisibility(View.GONE);
                        heightLayout.setVisibility(View.GONE);
                        base1Layout.setVisibility(View.GONE);
                        base2Layout.setVisibility(View.GONE);
                        radiusLayout.setVisibility(View.GONE);
                        angleLayout.setVisibility(View.GONE);
                        resetInputs();
                        resetSpinners();
                        break;
                    // Triangle with Base & Height shows base and height, the same rows as
                    // Parallelogram in case 8.
                    case 5:
                        lengthLayout.setVisibility(View.GONE);
                        widthLayout.setVisibility(View.GONE);
                        borderWidthLayout.setVisibility(View.GONE);
                        diameterLayout.setVisibility(View.GONE);
                        outerDiameterLayout.setVisibility(View.GONE);
                        edge1Layout.setVisibility(View.GONE);
                        edge2Layout.setVisibility(View.GONE);
                        edge3Layout.setVisibility(View.GONE);
                        baseLayout.setVisibility(View.VISIBLE);
                        heightLayout.setVisibility(View.VISIBLE);
                        base1Layout.setVisibility(View.GONE);
                        base2Layout.setVisibility(View.GONE);
                        radiusLayout.setVisibility(View.GONE);
                        angleLayout.setVisibility(View.GONE);
                        resetInputs();
                        resetSpinners();
                        break;
                    // Trapezoid shares the height row with the triangle and parallelogram but uses
                    // its own two base rows.
                    case 6:
                        lengthLayout.setVisibility(View.GONE);
                        widthLayout.setVisibility(View.GONE);
                        borderWidthLayout.setVisibility(View.GONE);
                        diameterLayout.setVisibility(View.GONE);
                        outerDiameterLayout.setVisibility(View.GONE);
                        edge1Layout.setVisibility(View.GONE);
                        edge2Layout.setVisibility(View.GONE);
                        edge3Layout.setVisibility(View.GONE);
                        baseLayout.setVisibility(View.GONE);
                        heightLayout.setVisibility(View.VISIBLE);
                        base1Layout.setVisibility(View.VISIBLE);
                        base2Layout.setVisibility(View.VISIBLE);
                        radiusLayout.setVisibility(View.GONE);
                        angleLayout.setVisibility(View.GONE);
                        resetInputs();
                        resetSpinners();
                        break;
                    // Sector needs radius and angle; only this shape shows the angle row.
                    case 7:
                        lengthLayout.setVisibility(View.GONE);
                        widthLayout.setVisibility(View.GONE);
                        borderWidthLayout.setVisibility(View.GONE);
                        diameterLayout.setVisibility(View.GONE);
                        outerDiameterLayout.setVisibility(View.GONE);
                        edge1Layout.setVisibility(View.GONE);
                        edge2Layout.setVisibility(View.GONE);
                        edge3Layout.setVisibility(View.GONE);
                        baseLayout.setVisibility(View.GONE);
                        heightLayout.setVisibility(View.GONE);
                        base1Layout.setVisibility(View.GONE);
                        base2Layout.setVisibility(View.GONE);
                        radiusLayout.setVisibility(View.VISIBLE);
                        angleLayout.setVisibility(View.VISIBLE);
                        resetInputs();
                        resetSpinners();
                        break;
                    // Parallelogram uses base and height, the same rows as case 5, but
                    // calculateParallelogram omits the halving.
                    case 8:
                        lengthLayout.setVisibility(View.GONE);
                        widthLayout.setVisibility(View.GONE);
                        borderWidthLayout.setVisibility(View.GONE);
                        diameterLayout.setVisibility(View.GONE);
                        outerDiameterLayout.setVisibility(View.GONE);
                        edge1Layout.setVisibility(View.GONE);
                        edge2Layout.setVisibility(View.GONE);
                        edge3Layout.setVisibility(View.GONE);
                        baseLayout.setVisibility(View.VISIBLE);
                        heightLayout.setVisibility(View.VISIBLE);
                        base1Layout.setVisibility(View.GONE);
                        base2Layout.setVisibility(View.GONE);
                        radiusLayout.setVisibility(View.GONE);
                        angleLayout.setVisibility(View.GONE);
                        resetInputs();
                        resetSpinners();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Set click listener for the calculate button
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before parsing so the keyboard closes even when the input turns out to be
                // invalid.
                hideKeyboard(SquareFootage.this);
                try {
                    // The position read here is the same index the visibility switch used, so the
                    // formula always matches the rows on screen.
                    int selectedShape = shapeSpinner.getSelectedItemPosition();
                    switch (selectedShape) {
                        case 0:
                            calculateRectangle();
                            break;
                        case 1:
                            calculateRectangleBorder();
                            break;
                        case 2:
                            calculateCircle();
                            break;
                        case 3:
                            calculateRing();
                            break;
                        case 4:
                            calculateTriangleWithEdges();
                            break;
                        case 5:
                            calculateTriangle();
                            break;
                        case 6:
                            calculateTrapezoid();
                            break;
                        case 7:
                            calculateSector();
                            break;
                        case 8:
                            calculateParallelogram();
                            break;
                    }
                } catch (NumberFormatException e) {
                    // e.g. a lone "." or a comma decimal: the earlier result is hidden, not shown
                    // as if current.
                    Toast.makeText(SquareFootage.this, R.string.invalid_number, Toast.LENGTH_SHORT).show();
                    resultLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only the text is cleared; the rows' visibility is left to the caller.
     */
    public void resetInputs() {
        lengthInput.getText().clear();
        widthInput.getText().clear();
        borderWidthInput.getText().clear();
        diameterInput.getText().clear();
        outerDiameterInput.getText().clear();
        edge1Input.getText().clear();
        edge2Input.getText().clear();
        edge3Input.getText().clear();
        baseInput.getText().clear();
        heightInput.getText().clear();
        base1Input.getText().clear();
        base2Input.getText().clear();
        radiusInput.getText().clear();
        angleInput.getText().clear();
        // Quantity and price restart at 1, so with default units the price initially equals the
        // area in square feet.
        priceInput.setText("1");
        quantityInput.setText("1");
    }

    /**
     * Reads only diameter, quantity and price; the other fields are ignored even if they hold
     * text.
     */
    public void calculateCircle() {
        diameterText = diameterInput.getText().toString();
        quantityText = quantityInput.getText().toString();
        priceText = priceInput.getText().toString();
        // Only the shape's own field is required; on empty input a toast is shown and the previous
        // result stays on screen.
        if (diameterText.isEmpty()) {
            Toast.makeText(this, "Field cannot be empty", Toast.LENGTH_SHORT).show();
        } else {
            // A non-numeric string throws NumberFormatException here, which propagates to the
            // click handler and hides the result.
            diameterValue = Double.parseDouble(diameterText);
            diameterValue = convertToFeet(diameterValue, diameterSpinner);
            // An empty quantity or price counts as 1 rather than as an error, so clearing these
            // fields still gives a result.
            if (quantityText.isEmpty()) {
                quantityValue = 1.0;
            } else {
                quantityValue = Double.valueOf(quantityText);
            }
            if (priceText.isEmpty()) {
                priceValue = 1.0;
            } else {
                priceValue = Double.valueOf(priceText);
            }
            double radius = diameterValue / 2;
            // Computes diameter/2 times the radius times 3.14, that is r squared times 3.14; a
            // 10-foot diameter gives 5 * 5 * 3.14 = 78.5 square feet.
            double area = diameterValue / 2 * radius * 3.14;
            double totalArea = quantityValue * area;
            double totalPrice = priceValue * totalArea;
            // The area is in square feet and the price is per the chosen unit, so the price is
            // scaled to the area in that unit: 1 divides by 9 for square yards, 2 multiplies by
            // 144 for square inches, 3 divides by 10.764 for square meters, 4 multiplies by 929
            // for square centimeters. For example, 157 square feet at price 3 per square yard
            // gives 471 / 9 = 52.3333.
            switch (areaUnitSpinner.getSelectedItemPosition()) {
                case 1:
                    totalPrice /= 9;
                    break;
                case 2:
                    totalPrice *= 144;
                    break;
                case 3:
                    totalPrice /= 10.764;
                    break;
                case 4:
                    totalPrice *= 929;
                    break;
            }
            // Area is always labelled in square feet; the area unit spinner affects only the price
            // line.
            resultLayout.setVisibility(View.VISIBLE);
            areaResultTextView.setText("Area = " + decimalFormat.format(totalArea) + " Square Feet");
            priceResultTextView.setText("Price = " + decimalFormat.format(totalPrice));
        }
    }

    /**
     * Base and height are both required; each is converted to feet with its own unit spinner
     * before the product is taken.
     */
    public void calculateParallelogram() {
        heightText = heightInput.getText().toString();
        baseText = baseInput.getText().toString();
        quantityText = quantityInput.getText().toString();
        priceText = priceInput.getText().toString();
        if (heightText.isEmpty() || baseText.isEmpty()) {
            Toast.makeText(this, "Field cannot be empty", Toast.LENGTH_SHORT).show();
        } else {
            baseValue = Double.parseDouble(baseText);
            heightValue = Double.parseDouble(heightText);
            baseValue = convertToFeet(baseValue, baseSpinner);
            heightValue = convertToFeet(heightValue, heightSpinner);
            if (quantityText.isEmpty()) {
                quantityValue = 1.0;
            } else {
                quantityValue = Double.valueOf(quantityText);
            }
            if (priceText.isEmpty()) {
                priceValue = 1.0;
            } else {
                priceValue = Double.valueOf(priceText);
            }
            // Example: base 12 inches becomes 1 foot, height 3 yards becomes 9 feet, so the area
            // is 9 square feet.
            double area = baseValue * heightValue;
            double totalArea = quantityValue * area;
            double totalPrice = priceValue * totalArea;
            switch (areaUnitSpinner.getSelectedItemPosition()) {
                case 1:
                    totalPrice /= 9;
                    break;
                case 2:
                    totalPrice *= 144;
                    break;
                case 3:
                    totalPrice /= 10.764;
                    break;
                case 4:
                    totalPrice *= 929;
                    break;
            }
            resultLayout.setVisibility(View.VISIBLE);
            areaResultTextView.setText("Area = " + decimalFormat.format(totalArea) + " Square Feet");
            priceResultTextView.setText("Price = " + decimalFormat.format(totalPrice));
        }
    }

    /**
     * Follows the same read, validate, convert, default, price-scale and display steps as the
     * other shapes; only the toast text and formula differ.
     */
    public void calculateRectangle() {
        lengthText = lengthInput.getText().toString();
        widthText = widthInput.getText().toString();
        quantityText = quantityInput.getText().toString();
        priceText = priceInput.getText().toString();
        if (lengthText.isEmpty() || widthText.isEmpty()) {
            Toast.makeText(this, "Length or Width cannot be empty", Toast.LENGTH_SHORT).show();
        } else {
            // Double.valueOf and Double.parseDouble accept the same strings, so the mix across
            // methods does not change which inputs are valid.
            lengthValue = Double.valueOf(lengthText);
            widthValue = Double.valueOf(widthText);
            lengthValue = convertToFeet(lengthValue, lengthSpinner);
            widthValue = convertToFeet(widthValue, widthSpinner);
            if (quantityText.isEmpty()) {
                quantityValue = 1.0;
            } else {
                quantityValue = Double.valueOf(quantityText);
            }
            if (priceText.isEmpty()) {
                priceValue = 1.0;
            } else {
                priceValue = Double.valueOf(priceText);
            }
            // Example: 4 meters becomes 4 * 3.281 = 13.124 feet; times a 10-foot width gives
            // 131.24 square feet.
            double area = lengthValue * widthValue;
            double totalArea = quantityValue * area;
            double totalPrice = priceValue * totalArea;
            switch (areaUnitSpinner.getSelectedItemPosition()) {
                case 1:
                    totalPrice /= 9;
                    break;
                case 2:
                    totalPrice *= 144;
                    break;
                case 3:
                    totalPrice /= 10.764;
                    break;
                case 4:
                    totalPrice *= 929;
                    break;
            }
            resultLayout.setVisibility(View.VISIBLE);
            areaResultTextView.setText("Area = " + decimalFormat.format(totalArea) + " Square Feet");
            priceResultTextView.setText("Price = " + decimalFormat.format(totalPrice));
        }
    }

    /**
     * Computes only the area of a strip of constant width framing a length-by-width rectangle, not
     * the area of the rectangle inside it.
     */
    public void calculateRectangleBorder() {
        lengthText = lengthInput.getText().toString();
        widthText = widthInput.getText().toString();
        borderWidthText = borderWidthInput.getText().toString();
        quantityText = quantityInput.getText().toString();
        priceText = priceInput.getText().toString();
        // All three fields are required, including the border width.
        if (lengthText.isEmpty() || widthText.isEmpty() || borderWidthText.isEmpty()) {
            Toast.makeText(this, "Field cannot be empty", Toast.LENGTH_SHORT).show();
        } else {
            lengthValue = Double.valueOf(lengthText);
            widthValue = Double.valueOf(widthText);
            borderWidthValue = Double.valueOf(borderWidthText);
            lengthValue = convertToFeet(lengthValue, lengthSpinner);
            widthValue = convertToFeet(widthValue, widthSpinner);
            borderWidthValue = convertToFeet(borderWidthValue, borderWidthSpinner);
            if (quantityText.isEmpty()) {
                quantityValue = 1.0;
            } else {
                quantityValue = Double.valueOf(quantityText);
            }
            if (priceText.isEmpty()) {
                priceValue = 1.0;
            } else {
                priceValue = Double.valueOf(priceText);
            }
            double area = lengthValue * widthValue;
            // The border is added on both sides of each dimension: length 10, width 8 and border 1
            // give 12 * 10 = 120.
            double areaWithBorder = ((2 * borderWidthValue) + lengthValue) * ((2 * borderWidthValue) + widthValue);
            // Despite the variable name, this value is the strip alone: 120 - 80 = 40 square feet
            // in the example above.
            double areaWithoutBorder = areaWithBorder - area;
            double totalArea = quantityValue * areaWithoutBorder;
            double totalPrice = priceValue * totalArea;
            switch (areaUnitSpinner.getSelectedItemPosition()) {
                case 1:
                    totalPrice /= 9;
                    break;
                case 2:
                    totalPrice *= 144;
                    break;
                case 3:
                    totalPrice /= 10.764;
                    break;
                case 4:
                    totalPrice *= 929;
                    break;
            }
            resultLayout.setVisibility(View.VISIBLE);
            areaResultTextView.setText("Area = " + decimalFormat.format(totalArea) + " Square Feet");
            priceResultTextView.setText("Price = " + decimalFormat.format(totalPrice));
        }
    }

    /**
     * The ring is described by its outer diameter and its thickness, read from the border-width
     * row.
     */
    public void calculateRing() {
        outerDiameterText = outerDiameterInput.getText().toString();
        borderWidthText = borderWidthInput.getText().toString();
        quantityText = quantityInput.getText().toString();
        priceText = priceInput.getText().toString();
        if (outerDiameterText.isEmpty() || borderWidthText.isEmpty()) {
            Toast.makeText(this, "Field cannot be empty", Toast.LENGTH_SHORT).show();
        } else {
            outerDiameterValue = Double.parseDouble(outerDiameterText);
            outerDiameterValue = convertToFeet(outerDiameterValue, outerDiameterSpinner);
            borderWidthValue = Double.parseDouble(borderWidthText);
            borderWidthValue = convertToFeet(borderWidthValue, borderWidthSpinner);
            if (quantityText.isEmpty()) {
                quantityValue = 1.0;
            } else {
                quantityValue = Double.valueOf(quantityText);
            }
            if (priceText.isEmpty()) {
                priceValue = 1.0;
            } else {
                priceValue = Double.valueOf(priceText);
            }
            // The thickness is removed from both sides, so outer diameter 10 with thickness 1
            // gives an inner diameter of 8.
            double innerDiameter = outerDiameterValue - 2 * borderWidthValue;
            double outerRadius = outerDiameterValue / 2;
            double innerRadius = innerDiameter / 2;
            // Outer disc minus inner disc with 3.14 for pi: radii 5 and 4 give 3.14 * (25 - 16) =
            // 28.26 square feet.
            double area = outerRadius * outerRadius * 3.14 - innerRadius * innerRadius * 3.14;
            double totalArea = quantityValue * area;
            double totalPrice = priceValue * totalArea;
            switch (areaUnitSpinner.getSelectedItemPosition()) {
                case 1:
                    totalPrice /= 9;
                    break;
                case 2:
                    totalPrice *= 144;
                    break;
                case 3:
                    totalPrice /= 10.764;
                    break;
                case 4:
                    totalPrice *= 929;
                    break;
            }
            resultLayout.setVisibility(View.VISIBLE);
            areaResultTextView.setText("Area = " + decimalFormat.format(totalArea) + " Square Feet");
            priceResultTextView.setText("Price = " + decimalFormat.format(totalPrice));
        }
    }

    /**
     * The radius is converted to feet, and the angle is normalised to degrees before the formula
     * runs.
     */
    public void calculateSector() {
        radiusText = radiusInput.getText().toString();
        angleText = angleInput.getText().toString();
        quantityText = quantityInput.getText().toString();
        priceText = priceInput.getText().toString();
        if (radiusText.isEmpty() || angleText.isEmpty()) {
            Toast.makeText(this, "Field cannot be empty", Toast.LENGTH_SHORT).show();
        } else {
            radiusValue = Double.parseDouble(radiusText);
            angleValue = Double.parseDouble(angleText);
            radiusValue = convertToFeet(radiusValue, radiusSpinner);
            // Position 1 of the angle list is radian; multiplying by 57.2958 turns 1.5708 radians
            // into about 90 degrees.
            if (angleSpinner.getSelectedItemPosition() == 1) {
                angleValue *= 57.2958;
            }
            if (quantityText.isEmpty()) {
                quantityValue = 1.0;
            } else {
                quantityValue = Double.valueOf(quantityText);
            }
            if (priceText.isEmpty()) {
                priceValue = 1.0;
            } else {
                priceValue = Double.valueOf(priceText);
            }
            // A sector is the fraction angle/360 of a full circle: radius 2 feet and 90 degrees
            // give 4 * 3.14 * 0.25 = 3.14 square feet.
            double area = Math.pow(radiusValue, 2) * 3.14 * (angleValue / 360);
            double totalArea = quantityValue * area;
            double totalPrice = priceValue * totalArea;
            switch (areaUnitSpinner.getSelectedItemPosition()) {
                case 1:
                    totalPrice /= 9;
                    break;
                case 2:
                    totalPrice *= 144;
                    break;
                case 3:
                    totalPrice /= 10.764;
                    break;
                case 4:
                    totalPrice *= 929;
                    break;
            }
            resultLayout.setVisibility(View.VISIBLE);
            areaResultTextView.setText("Area = " + decimalFormat.format(totalArea) + " Square Feet");
            priceResultTextView.setText("Price = " + decimalFormat.format(totalPrice));
        }
    }

    /**
     * Height and both parallel sides are required, each converted to feet with its own spinner.
     */
    public void calculateTrapezoid() {
        heightText = heightInput.getText().toString();
        base1Text = base1Input.getText().toString();
        base2Text = base2Input.getText().toString();
        quantityText = quantityInput.getText().toString();
        priceText = priceInput.getText().toString();
        if (heightText.isEmpty() || base1Text.isEmpty() || base2Text.isEmpty()) {
            Toast.makeText(this, "Field cannot be empty", Toast.LENGTH_SHORT).show();
        } else {
            base1Value = Double.parseDouble(base1Text);
            base1Value = convertToFeet(base1Value, base1Spinner);
            base2Value = Double.parseDouble(base2Text);
            base2Value = convertToFeet(base2Value, base2Spinner);
            heightValue = Double.parseDouble(heightText);
            heightValue = convertToFeet(heightValue, heightSpinner);
            if (quantityText.isEmpty()) {
                quantityValue = 1.0;
            } else {
                quantityValue = Double.valueOf(quantityText);
            }
            if (priceText.isEmpty()) {
                priceValue = 1.0;
            } else {
                priceValue = Double.valueOf(priceText);
            }
            // Average of the two bases times the height: bases 4 and 6 with height 3 give 5 * 3 =
            // 15 square feet.
            double area = ((base1Value + base2Value) / 2) * heightValue;
            double totalArea = quantityValue * area;
            double totalPrice = priceValue * totalArea;
            switch (areaUnitSpinner.getSelectedItemPosition()) {
                case 1:
                    totalPrice /= 9;
                    break;
                case 2:
                    totalPrice *= 144;
                    break;
                case 3:
                    totalPrice /= 10.764;
                    break;
                case 4:
                    totalPrice *= 929;
                    break;
            }
            resultLayout.setVisibility(View.VISIBLE);
            areaResultTextView.setText("Area = " + decimalFormat.format(totalArea) + " Square Feet");
            priceResultTextView.setText("Price = " + decimalFormat.format(totalPrice));
        }
    }

    /**
     * Same inputs and rows as calculateParallelogram, with the product halved.
     */
    public void calculateTriangle() {
        heightText = heightInput.getText().toString();
        baseText = baseInput.getText().toString();
        quantityText = quantityInput.getText().toString();
        priceText = priceInput.getText().toString();
        if (heightText.isEmpty() || baseText.isEmpty()) {
            Toast.makeText(this, "Field cannot be empty", Toast.LENGTH_SHORT).show();
        } else {
            baseValue = Double.parseDouble(baseText);
            heightValue = Double.parseDouble(heightText);
            baseValue = convertToFeet(baseValue, baseSpinner);
            heightValue = convertToFeet(heightValue, heightSpinner);
            if (quantityText.isEmpty()) {
                quantityValue = 1.0;
            } else {
                quantityValue = Double.valueOf(quantityText);
            }
            if (priceText.isEmpty()) {
                priceValue = 1.0;
            } else {
                priceValue = Double.valueOf(priceText);
            }
            // Example: base 6 and height 4 give 24 / 2 = 12 square feet.
            double area = ((baseValue * heightValue) / 2);
            double totalArea = quantityValue * area;
            double totalPrice = priceValue * totalArea;
            switch (areaUnitSpinner.getSelectedItemPosition()) {
                case 1:
                    totalPrice /= 9;
                    break;
                case 2:
                    totalPrice *= 144;
                    break;
                case 3:
                    totalPrice /= 10.764;
                    break;
                case 4:
                    totalPrice *= 929;
                    break;
            }
            resultLayout.setVisibility(View.VISIBLE);
            areaResultTextView.setText("Area = " + decimalFormat.format(totalArea) + " Square Feet");
            priceResultTextView.setText("Price = " + decimalFormat.format(totalPrice));
        }
    }

    /**
     * Needs all three edges, each converted to feet independently, so the edges may be entered in
     * different units.
     */
    public void calculateTriangleWithEdges() {
        edge1Text = edge1Input.getText().toString();
        edge2Text = edge2Input.getText().toString();
        edge3Text = edge3Input.getText().toString();
        quantityText = quantityInput.getText().toString();
        priceText = priceInput.getText().toString();
        if (edge1Text.isEmpty() || edge2Text.isEmpty() || edge3Text.isEmpty()) {
            Toast.makeText(this, "Field cannot be empty", Toast.LENGTH_SHORT).show();
        } else {
            edge1Value = Double.parseDouble(edge1Text);
            edge2Value = Double.parseDouble(edge2Text);
            edge3Value = Double.parseDouble(edge3Text);
            edge1Value = convertToFeet(edge1Value, edge1Spinner);
            edge2Value = convertToFeet(edge2Value, edge2Spinner);
            edge3Value = convertToFeet(edge3Value, edge3Spinner);
            if (quantityText.isEmpty()) {
                quantityValue = 1.0;
            } else {
                quantityValue = Double.valueOf(quantityText);
            }
            if (priceText.isEmpty()) {
                priceValue = 1.0;
            } else {
                priceValue = Double.valueOf(priceText);
            }
            // Heron's formula with the semi-perimeter
            double sp = (edge1Value + edge2Value + edge3Value) / 2.0;
            // For edges 3, 4 and 5, sp is 6 and the product is 1 * 2 * 3 * 6 = 36, giving an area
            // of 6; edges that cannot form a triangle make the product negative, and Math.sqrt
            // then returns NaN, which carries into total area and price.
            double area = Math.sqrt((sp - edge3Value) * ((sp - edge2Value) * (sp - edge1Value)) * sp);
            double totalArea = quantityValue * area;
            double totalPrice = priceValue * totalArea;
            switch (areaUnitSpinner.getSelectedItemPosition()) {
                case 1:
                    totalPrice /= 9;
                    break;
                case 2:
                    totalPrice *= 144;
                    break;
                case 3:
                    totalPrice /= 10.764;
                    break;
                case 4:
                    totalPrice *= 929;
                    break;
            }
            resultLayout.setVisibility(View.VISIBLE);
            areaResultTextView.setText("Area = " + decimalFormat.format(totalArea) + " Square Feet");
            priceResultTextView.setText("Price = " + decimalFormat.format(totalPrice));
        }
    }

    /**
     * Shared by onCreate and case 0 of the shape listener; it needs every layout, input and
     * spinner field already bound.
     */
    public void showRectangleLayouts() {
        lengthLayout.setVisibility(View.VISIBLE);
        widthLayout.setVisibility(View.VISIBLE);
        borderWidthLayout.setVisibility(View.GONE);
        diameterLayout.setVisibility(View.GONE);
        outerDiameterLayout.setVisibility(View.GONE);
        edge1Layout.setVisibility(View.GONE);
        edge2Layout.setVisibility(View.GONE);
        edge3Layout.setVisibility(View.GONE);
        baseLayout.setVisibility(View.GONE);
        heightLayout.setVisibility(View.GONE);
        base1Layout.setVisibility(View.GONE);
        base2Layout.setVisibility(View.GONE);
        radiusLayout.setVisibility(View.GONE);
        angleLayout.setVisibility(View.GONE);
        // Clearing after the rows are toggled leaves the newly visible fields empty and quantity
        // and price at 1.
        resetInputs();
        resetSpinners();
    }

    /**
     * Position 0 is feet for lengths, degree for the angle and per square foot for price, so after
     * a reset no conversion or price scaling applies.
     */
    public void resetSpinners() {
        lengthSpinner.setSelection(0);
        widthSpinner.setSelection(0);
        borderWidthSpinner.setSelection(0);
        diameterSpinner.setSelection(0);
        outerDiameterSpinner.setSelection(0);
        edge1Spinner.setSelection(0);
        edge2Spinner.setSelection(0);
        edge3Spinner.setSelection(0);
        baseSpinner.setSelection(0);
        heightSpinner.setSelection(0);
        base1Spinner.setSelection(0);
        base2Spinner.setSelection(0);
        radiusSpinner.setSelection(0);
        angleSpinner.setSelection(0);
        areaUnitSpinner.setSelection(0);
    }

    /**
     * Uses the spinner's position as an index into lengthUnits; position 0, feet, and any position
     * without a case return the value unchanged.
     */
    public double convertToFeet(Double value, Spinner spinner) {
        // Factors per position: 1 yards times 3, 2 inches divided by 12, 3 miles times 5280, 4
        // meters times 3.281, 5 kilometers times 3281, 6 centimeters divided by 30.48.
        switch (spinner.getSelectedItemPosition()) {
            case 1:
                value = value * 3.0;
                break;
            case 2:
                value = value / 12.0;
                break;
            case 3:
                // Example: 2 miles becomes 10560 feet.
                value = value * 5280.0;
                break;
            case 4:
                value = value * 3.281;
                break;
            case 5:
                value = value * 3281.0;
                break;
            case 6:
                value = value / 30.48;
                break;
        }
        // The Double parameter is unboxed for the arithmetic and the double result is boxed again
        // when callers store it in their Double fields.
        return value;
    }

    /**
     * Handles the action-bar up arrow enabled in onCreate; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int menuItemId = menuItem.getItemId();
        // android.R.id.home is the id the framework assigns to the up button.
        if (menuItemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
