/*
 * Checks the square-footage tool's area and price for several shapes and units. It also checks
 * that the shape choice shows the matching input fields and that bad or empty input is refused.
 * setUp builds the tool directly with rectangle as the default shape; one test opens it through
 * its tile instead.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.welmevan.unit.converter.calculator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SquareFootageTest {

    private SquareFootage footage;

    @Before
    public void setUp() {
        footage = Robolectric.buildActivity(SquareFootage.class).setup().get();
    }

    /**
     * setSelection posts the item-selected callback; idling the looper delivers it, so fields and
     * hints update before the next step.
     */
    private void select(android.widget.Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rectangleAreaAndPrice() {
        footage = SmartToolsTile.start(R.id.square_Footage, SquareFootage.class).setup().get();
        assertEquals(View.VISIBLE, footage.lengthLayout.getVisibility());
        assertEquals(View.GONE, footage.diameterLayout.getVisibility());
        footage.lengthInput.setText("12");
        footage.widthInput.setText("10");
        footage.quantityInput.setText("2");
        footage.priceInput.setText("3");
        // 12 × 10 feet × quantity 2 = 240 square feet; at 3 per square foot that is 720.
        footage.calculateButton.performClick();
        assertEquals(View.VISIBLE, footage.resultLayout.getVisibility());
        assertEquals("Area = 240 Square Feet", footage.areaResultTextView.getText().toString());
        assertEquals("Price = 720", footage.priceResultTextView.getText().toString());
        // A comma decimal is not parsed; the error toast also hides the previous result.
        footage.lengthInput.setText("12,5");
        footage.calculateButton.performClick();
        assertEquals(footage.getString(R.string.invalid_number), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, footage.resultLayout.getVisibility());
    }

    @Test
    public void unitsConvertToFeetAndPricePerSquareYard() {
        // Length unit 1 is yards, shown as the input hint. Width unit 2 turns 120 into 10 feet, so
        // 4 yards = 12 feet, and 12 × 10 = 120 square feet.
        select(footage.lengthSpinner, 1);
        assertEquals("yards", footage.lengthInput.getHint().toString());
        select(footage.widthSpinner, 2);
        footage.lengthInput.setText("4");
        footage.widthInput.setText("120");
        // Area unit 1 prices per square yard: 120 square feet is 120 / 9 square yards, so 9 per
        // square yard gives 120.
        select(footage.areaUnitSpinner, 1);
        footage.priceInput.setText("9");
        footage.calculateButton.performClick();
        assertEquals("Area = 120 Square Feet", footage.areaResultTextView.getText().toString());
        assertEquals("Price = 120", footage.priceResultTextView.getText().toString());
    }

    @Test
    public void shapeChoiceShowsItsFields() {
        // Shape 2 swaps length and width for a diameter field; an empty one is refused with a
        // toast.
        select(footage.shapeSpinner, 2);
        assertEquals(View.GONE, footage.lengthLayout.getVisibility());
        assertEquals(View.VISIBLE, footage.diameterLayout.getVisibility());
        footage.calculateButton.performClick();
        assertEquals("Field cannot be empty", ShadowToast.getTextOfLatestToast());
        footage.diameterInput.setText("2");
        footage.calculateButton.performClick();
        // Diameter 2 gives radius 1, and π × 1² ≈ 3.14.
        assertEquals("Area = 3.14 Square Feet", footage.areaResultTextView.getText().toString());

        // Shape 7 takes a radius and an angle: π × 2² × 90 / 360 ≈ 3.14.
        select(footage.shapeSpinner, 7);
        footage.radiusInput.setText("2");
        footage.angleInput.setText("90");
        footage.calculateButton.performClick();
        assertEquals("Area = 3.14 Square Feet", footage.areaResultTextView.getText().toString());
    }
}
