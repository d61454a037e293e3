/*
 * A click handler that reads prefixSuffixResult from its TextToolsActivity at click time. It hands
 * the text shown then to the activity's static shareText helper.
 */
package app.tools.text;

import android.view.View;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

/**
 * Shares the prefix and suffix result as plain text.
 */
public class PrefixSuffixShareListener implements View.OnClickListener {

  public final TextToolsActivity activity;

  public PrefixSuffixShareListener(TextToolsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    TextToolsActivity.shareText(activity, activity.prefixSuffixResult.getText());
  }
}
