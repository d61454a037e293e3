package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class CountStatsClickListener implements View.OnClickListener {
  public final TextToolsActivity activity;

  public CountStatsClickListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    TextToolsActivity.hideKeyboard(activity);
    String text = activity.textCounterInput.getText().toString();
    // Empty input gets a toast instead of counts.
    if (!text.isEmpty()) {
      // the result is not used; the counts below use the unchanged text
      text.replaceAll("[^a-zA-Z]+", "");
      // Counts every character, spaces and line breaks included: "ab cd" gives 5.
      int count = text.length();
      char[] ch = new char[text.length()];
      int wordCount = 0;
      // a word starts at a non-whitespace char that begins the text or follows whitespace
      for (int i = 0; i < text.length(); i++) {
        ch[i] = text.charAt(i);
        // Any whitespace separates words: "ab  cd" counts 2, "a\nb" counts 2.
        if (!Character.isWhitespace(ch[i]) && (i == 0 || Character.isWhitespace(ch[i - 1]))) wordCount++;
      }
      // split drops trailing empty strings, so "a\n\n" counts 1 line.
      int noOfLines = text.split("\r\n|\r|\n").length;
      activity.textCounterResult.setText(activity.getResources().getString(R.string.result)
          + "\n   Total Characters : " + count
          + "\n\n   Total number of lines : " + noOfLines
          + "\n\n   Total number of Words : " + wordCount);
    } else {
      Toast.makeText(activity, "Input cannot be empty", Toast.LENGTH_SHORT).show();
    }
  }
}
