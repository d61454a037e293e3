/*
 * Click handler that passes the text of removeEmptyLinesResult, read at click time, to the static
 * shareText helper with the activity as context.
 */
package app.tools.text;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

/**
 * Shares the remove empty lines result as plain text.
 */
public class EmptyLinesShareListener implements View.OnClickListener {

  public final TextToolsActivity activity;

  public EmptyLinesShareListener(TextToolsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    TextToolsActivity.shareText(activity, activity.removeEmptyLinesResult.getText());
  }
}
