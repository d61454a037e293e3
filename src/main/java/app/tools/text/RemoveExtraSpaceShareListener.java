/*
 * A click handler that reads removeExtraSpaceResult from its TextToolsActivity at click time. It
 * passes the text shown then to the static shareText helper.
 */
package app.tools.text;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

/**
 * Shares the remove extra spaces result as plain text.
 */
public class RemoveExtraSpaceShareListener implements View.OnClickListener {

  public final TextToolsActivity activity;

  public RemoveExtraSpaceShareListener(TextToolsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    TextToolsActivity.shareText(activity, activity.removeExtraSpaceResult.getText());
  }
}
