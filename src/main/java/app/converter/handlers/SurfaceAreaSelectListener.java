/*
 * Records the chosen solid in activity.surfaceAreaShape for SurfaceAreaClickListener and shows
 * only the input layouts that solid needs. Positions 0 to 3 are the cube, rectangular prism,
 * sphere and cylinder. Positions 0 to 2 fall through to a shared step that hides both cylinder
 * layouts, while 3 shows them and returns early.
 */
package app.converter.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

/**
 * Event handler for the surface area category selector.
 */
public class SurfaceAreaSelectListener implements AdapterView.OnItemSelectedListener   {


    public final MathToolsActivity activity;

    public SurfaceAreaSelectListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        // Stored before the checks, so an out-of-range position is kept even though no layout
        // changes for it.
        activity.surfaceAreaShape = position;
        if (activity.surfaceAreaShape == 0) {
            activity.cubeSideLayout.setVisibility(View.VISIBLE);
            activity.prismLengthLayout.setVisibility(View.GONE);
            activity.prismWidthLayout.setVisibility(View.GONE);
            activity.prismHeightLayout.setVisibility(View.GONE);
            activity.sphereRadiusLayout.setVisibility(View.GONE);
        } else if (activity.surfaceAreaShape == 1) {
            activity.cubeSideLayout.setVisibility(View.GONE);
            activity.prismLengthLayout.setVisibility(View.VISIBLE);
            activity.prismWidthLayout.setVisibility(View.VISIBLE);
            activity.prismHeightLayout.setVisibility(View.VISIBLE);
            activity.sphereRadiusLayout.setVisibility(View.GONE);
        } else if (activity.surfaceAreaShape == 2) {
            activity.cubeSideLayout.setVisibility(View.GONE);
            activity.prismLengthLayout.setVisibility(View.GONE);
            activity.prismWidthLayout.setVisibility(View.GONE);
            activity.prismHeightLayout.setVisibility(View.GONE);
            activity.sphereRadiusLayout.setVisibility(View.VISIBLE);
        } else if (activity.surfaceAreaShape == 3) {
            activity.cubeSideLayout.setVisibility(View.GONE);
            activity.prismLengthLayout.setVisibility(View.GONE);
            activity.prismWidthLayout.setVisibility(View.GONE);
            activity.prismHeightLayout.setVisibility(View.GONE);
            activity.sphereRadiusLayout.setVisibility(View.GONE);

            // The return below skips the shared hide step, which would otherwise hide these again.
            activity.cylinderRadiusLayout.setVisibility(View.VISIBLE);
            activity.cylinderHeightLayout.setVisibility(View.VISIBLE);
            return;
        } else {
            // Other positions leave every layout untouched.
            return;
        }
        // Shared step for positions 0 to 2: the cylinder layouts are visible only for position 3.
        activity.cylinderRadiusLayout.setVisibility(View.GONE);
        activity.cylinderHeightLayout.setVisibility(View.GONE);
    }

    /**
     * With nothing selected, the stored shape and the layouts keep their last state.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}
