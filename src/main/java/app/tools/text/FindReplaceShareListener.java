/*
 * Passes the text of findReplaceResult, read when the button is clicked, to
 * TextToolsActivity.shareText with the activity as context.
 */
package app.tools.text;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

/**
 * Shares the find and replace result as plain text.
 */
public class FindReplaceShareListener implements View.OnClickListener {

  public final TextToolsActivity activity;

  public FindReplaceShareListener(TextToolsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    TextToolsActivity.shareText(activity, activity.findReplaceResult.getText());
  }
}
