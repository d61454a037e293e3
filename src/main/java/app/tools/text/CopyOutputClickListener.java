package app.tools.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

/**
 * Copies extraSpaceResult as plain text with an empty label, replacing any earlier clip, even
 * when the result is empty.
 */
public class CopyOutputClickListener implements View.OnClickListener {
  public final TextToolsActivity activity;

  public CopyOutputClickListener(TextToolsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("", activity.extraSpaceResult.getText().toString());
    clipboard.setPrimaryClip(clip);
    Toast.makeText(activity, "Text Copied", Toast.LENGTH_SHORT).show();
  }
}
