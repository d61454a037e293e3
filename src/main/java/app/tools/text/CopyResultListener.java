/*
 * Copies the prefix/suffix result text to the system clipboard as plain text with an empty label,
 * replacing the previous clip, and confirms with a toast.
 */
package app.tools.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

public class CopyResultListener implements View.OnClickListener {

    public final TextToolsActivity activity;

    public CopyResultListener(TextToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Copy text to clipboard
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads prefixSuffixResult, the view ConcatFieldsListener fills, so this copies the last
        // joined text even if the inputs have changed since.
        ClipData clipData = ClipData.newPlainText("", activity.prefixSuffixResult.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(activity, "Text Copied", Toast.LENGTH_SHORT).show();
    }

}
