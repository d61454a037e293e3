/*
 * Copies removeExtraSpaceResult, which RemoveWhitespaceClickListener fills, to the system
 * clipboard as plain text with an empty label and confirms with a toast.
 */
package app.tools.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class CopyTextClickListener implements View.OnClickListener {
  public final TextToolsActivity activity;

  public CopyTextClickListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("", activity.removeExtraSpaceResult.getText().toString());
    // setPrimaryClip replaces any earlier clip, and nothing checks the result first, so an empty
    // result is copied as an empty string and the toast still shows.
    clipboard.setPrimaryClip(clip);
    Toast.makeText(activity, "Text Copied", Toast.LENGTH_SHORT).show();
  }
}
