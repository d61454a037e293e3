/*
 * Keeps the perimeter input form in step with the shape spinner. It records the chosen position in
 * activity.perimeterShape, which PerimeterClickListener reads on each calculate click, and shows
 * only the input layouts that shape needs. Positions 0 to 5 match the square, rectangle, right
 * triangle, three-sided triangle, circle radius and circle diameter branches of that click
 * listener. Positions 0 to 4 fall through to a shared step that hides the diameter layout;
 * position 5 shows it and returns early.
 */
package app.converter.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

/**
 * Event handler for the perimeter category selector.
 */
public class PerimeterSelectListener implements AdapterView.OnItemSelectedListener   {


    /**
     * Activity whose layouts are toggled and whose perimeterShape field is written.
     */
    public final MathToolsActivity activity;

    public PerimeterSelectListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        // Stored before the visibility checks, so a position outside 0 to 5 is still recorded; the
        // click listener then does nothing for it.
        activity.perimeterShape = position;
        // Each branch sets every layout it names explicitly, so what shows does not depend on the
        // shape chosen before; circleDiameterLayout is handled after the chain.
        if (activity.perimeterShape == 0) {
            activity.squareSideLayout.setVisibility(View.VISIBLE);
            activity.rectangleLengthLayout.setVisibility(View.GONE);
            activity.rectangleWidthLayout.setVisibility(View.GONE);
            activity.triangleBaseLayout.setVisibility(View.GONE);
            activity.triangleHeightLayout.setVisibility(View.GONE);
            activity.triangleSideALayout.setVisibility(View.GONE);
            activity.triangleSideBLayout.setVisibility(View.GONE);
            activity.triangleSideCLayout.setVisibility(View.GONE);
            activity.circleRadiusLayout.setVisibility(View.GONE);
        } else if (activity.perimeterShape == 1) {
            activity.squareSideLayout.setVisibility(View.GONE);
            activity.rectangleLengthLayout.setVisibility(View.VISIBLE);
            activity.rectangleWidthLayout.setVisibility(View.VISIBLE);
            activity.triangleBaseLayout.setVisibility(View.GONE);
            activity.triangleHeightLayout.setVisibility(View.GONE);
            activity.triangleSideALayout.setVisibility(View.GONE);
            activity.triangleSideBLayout.setVisibility(View.GONE);
            activity.triangleSideCLayout.setVisibility(View.GONE);
            activity.circleRadiusLayout.setVisibility(View.GONE);
        } else if (activity.perimeterShape == 2) {
            activity.squareSideLayout.setVisibility(View.GONE);
            activity.rectangleLengthLayout.setVisibility(View.GONE);
            activity.rectangleWidthLayout.setVisibility(View.GONE);
            // The right triangle uses the base and height layouts, not the three side layouts of
            // position 3.
            activity.triangleBaseLayout.setVisibility(View.VISIBLE);
            activity.triangleHeightLayout.setVisibility(View.VISIBLE);
            activity.triangleSideALayout.setVisibility(View.GONE);
            activity.triangleSideBLayout.setVisibility(View.GONE);
            activity.triangleSideCLayout.setVisibility(View.GONE);
            activity.circleRadiusLayout.setVisibility(View.GONE);
        } else if (activity.perimeterShape == 3) {
            activity.squareSideLayout.setVisibility(View.GONE);
            activity.rectangleLengthLayout.setVisibility(View.GONE);
            activity.rectangleWidthLayout.setVisibility(View.GONE);
            activity.triangleBaseLayout.setVisibility(View.GONE);
            activity.triangleHeightLayout.setVisibility(View.GONE);
            activity.triangleSideALayout.setVisibility(View.VISIBLE);
            activity.triangleSideBLayout.setVisibility(View.VISIBLE);
            activity.triangleSideCLayout.setVisibility(View.VISIBLE);
            activity.circleRadiusLayout.setVisibility(View.GONE);
        } else if (activity.perimeterShape == 4) {
            activity.squareSideLayout.setVisibility(View.GONE);
            activity.rectangleLengthLayout.setVisibility(View.GONE);
            activity.rectangleWidthLayout.setVisibility(View.GONE);
            activity.triangleBaseLayout.setVisibility(View.GONE);
            activity.triangleHeightLayout.setVisibility(View.GONE);
            activity.triangleSideALayout.setVisibility(View.GONE);
            activity.triangleSideBLayout.setVisibility(View.GONE);
            activity.triangleSideCLayout.setVisibility(View.GONE);
            activity.circleRadiusLayout.setVisibility(View.VISIBLE);
        } else if (activity.perimeterShape == 5) {
            activity.squareSideLayout.setVisibility(View.GONE);
            activity.rectangleLengthLayout.setVisibility(View.GONE);
            activity.rectangleWidthLayout.setVisibility(View.GONE);
            activity.triangleBaseLayout.setVisibility(View.GONE);
            activity.triangleHeightLayout.setVisibility(View.GONE);
            activity.triangleSideALayout.setVisibility(View.GONE);
            activity.triangleSideBLayout.setVisibility(View.GONE);
            activity.triangleSideCLayout.setVisibility(View.GONE);
            activity.circleRadiusLayout.setVisibility(View.GONE);

            // The return below skips the shared hide step at the end, which would otherwise undo
            // this.
            activity.circleDiameterLayout.setVisibility(View.VISIBLE);
            return;
        } else {
            // Any other position leaves every layout as it was, though perimeterShape already
            // holds the new value.
            return;
        }
        // Shared step for positions 0 to 4: the diameter layout is only visible for position 5.
        activity.circleDiameterLayout.setVisibility(View.GONE);
    }

    /**
     * With nothing selected, perimeterShape and the layouts keep their last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}
