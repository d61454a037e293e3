package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class CollapseNewlinesClickListener implements View.OnClickListener {
  public final TextToolsActivity activity;

  public CollapseNewlinesClickListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    TextToolsActivity.hideKeyboard(activity);
    String input = activity.removeEmptyLinesInput.getText().toString();
    if (!input.isEmpty()) {
      // Any run of \r and \n becomes a single \n, so blank lines vanish: "a\r\n\r\nb" becomes
      // "a\nb".
      input = input.replaceAll("[\r\n]+", "\n");
      activity.removeEmptyLinesResult.setText(input);
      activity.emptyLinesButtonsLayout.setVisibility(View.VISIBLE);
    } else {
      Toast.makeText(activity, "Input cannot be empty", Toast.LENGTH_SHORT).show();
    }
  }
}
