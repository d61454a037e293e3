/*
 * Shows the exact-match checkbox only while the checkbox this listener is set on is checked;
 * TextReplaceListener uses its exact-match and case-sensitive modes only while that box is
 * visible, so hiding it sends replacement to the case-insensitive path.
 */
package app.tools.text;

import android.view.View;
import android.widget.CompoundButton;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class CheckBoxVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final TextToolsActivity activity;

    public CheckBoxVisibilityListener(TextToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.exactMatchCheckBox.setVisibility(View.VISIBLE);
        } else {
            activity.exactMatchCheckBox.setVisibility(View.GONE);
        }
    }

}
