/*
 * Click handler that passes the text of extraSpaceResult, read at click time, to the activity's
 * static shareText helper with the activity as context.
 */
package app.tools.text;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

/**
 * Shares the extra spaces or line breaks result as plain text.
 */
public class AddExtraSpaceShareListener implements View.OnClickListener {

  public final TextToolsActivity activity;

  public AddExtraSpaceShareListener(TextToolsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    TextToolsActivity.shareText(activity, activity.extraSpaceResult.getText());
  }
}
