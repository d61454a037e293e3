/*
 * Opens the number-base chooser each time its view is tapped. It inflates the dialog layout, wraps
 * it in a new AlertDialog, and gives each of the four base rows an option listener holding the
 * activity and this dialog. Each gets updateLabel true, so the chosen name also appears in the
 * base label. The back button gets a listener built from the same activity and dialog.
 */
package app.converter.handlers;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.MathTools.MathToolsActivity;

public class NumberBaseDialogClickListener implements View.OnClickListener {

    private final MathToolsActivity activity;

    public NumberBaseDialogClickListener(MathToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every tap builds a fresh dialog and fresh listeners, so no state carries over from a
        // previous opening.
        LayoutInflater factory = LayoutInflater.from(activity);
        // Inflated with no parent because the AlertDialog hosts the view through setView.
        final View dialog_base = factory.inflate(R.layout.dialog_number_base, null);
// Creating alert Dialog for Base
        final AlertDialog base_dialog = new AlertDialog.Builder(activity).create();

        base_dialog.setView(dialog_base);

        // These lookups assume the dialog layout defines the back button and all four rows; a
        // missing id leaves the variable null before its listener is set.
        final Button backBtnBase = (Button) dialog_base.findViewById(R.id.backBTN);
// Define layout
        final LinearLayout ll_decimal = (LinearLayout) dialog_base.findViewById(R.id.ll_decimal);
        final LinearLayout ll_binary = (LinearLayout) dialog_base.findViewById(R.id.ll_binary);
        final LinearLayout ll_octal = (LinearLayout) dialog_base.findViewById(R.id.ll_octal);
        final LinearLayout ll_hexadecimal = (LinearLayout) dialog_base.findViewById(R.id.ll_hexadecimal);
// Decimal Layout
        ll_decimal.setOnClickListener(new DecimalOptionClickListener(activity, true, base_dialog));

// Binary Layout
        ll_binary.setOnClickListener(new BinaryOptionClickListener(activity, true, base_dialog));

// Octal Layout
        ll_octal.setOnClickListener(new OctalOptionClickListener(activity, true, base_dialog));

// Hexadecimal Layout
        ll_hexadecimal.setOnClickListener(new HexadecimalOptionClickListener(activity, true, base_dialog));

//back button
        backBtnBase.setOnClickListener(new DismissDialogClickListener(activity, base_dialog));


// Showing the dialog
        base_dialog.show();
    }
}
