/*
 * Passes the text of convertCaseResult, read when the button is clicked, to
 * TextToolsActivity.shareText with the activity as context.
 */
package app.tools.text;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

/**
 * Shares the case-conversion result as plain text.
 */
public class ConvertCaseShareListener implements View.OnClickListener {

  public final TextToolsActivity activity;

  public ConvertCaseShareListener(TextToolsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    TextToolsActivity.shareText(activity, activity.convertCaseResult.getText());
  }
}
