/*
 * Copies the find-and-replace result text to the system clipboard as plain text with an empty
 * label, replacing whatever clip was there, and confirms with a toast.
 */
package app.tools.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class CopyOutputListener implements View.OnClickListener {

    public final TextToolsActivity activity;

    public CopyOutputListener(TextToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Copy text to clipboard
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("", activity.findReplaceResult.getText().toString());
        // An empty result is copied as an empty clip; nothing checks for it first.
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(activity, "Text Copied", Toast.LENGTH_SHORT).show();
    }

}
