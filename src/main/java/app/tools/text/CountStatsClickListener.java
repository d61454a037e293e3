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
    String searchText = activity.textCounterInput.getText().toString();
    // Empty input gets a toast instead of counts.
    if (!searchText.isEmpty()) {
      // the result is not used; the counts below use the unchanged text
      searchText.replaceAll("[^a-zA-Z]+", "");
      // Counts every character, spaces and line breaks included: "ab cd" gives 5.
      int count = searchText.length();
      char[] ch = new char[searchText.length()];
      int countSpaces = 0;
      // a word starts at a non-whitespace char that begins the text or follows whitespace
      for (int i = 0; i < searchText.length(); i++) {
        ch[i] = searchText.charAt(i);
        // Any whitespace separates words: "ab  cd" counts 2, "a\nb" counts 2.
        if (!Character.isWhitespace(ch[i]) && (i == 0 || Character.isWhitespace(ch[i - 1]))) countSpaces++;
      }
      // split drops trailing empty strings, so "a\n\n" counts 1 line.
      int noOfLines = searchText.split("\r\n|\r|\n").length;
      activity.textCounterResult.setText(activity.getResources().getString(R.string.result)
          + "\n   Total Characters : " + count
          + "\n\n   Total number of lines : " + noOfLines
          + "\n\n   Total number of Words : " + countSpaces);
    } else {
      Toast.makeText(activity, "Input cannot be empty", Toast.LENGTH_SHORT).show();
    }
  }
}
