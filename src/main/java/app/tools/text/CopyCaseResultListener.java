/*
 * Click handler that puts the current text of convertCaseResult on the system clipboard as a
 * plain-text clip and confirms with a short toast.
 */
package app.tools.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

/**
 * Copies the case-conversion result to the clipboard. An empty result is copied as an empty clip.
 */
public class CopyCaseResultListener implements View.OnClickListener {

    public final TextToolsActivity activity;

    public CopyCaseResultListener(TextToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Copy text to clipboard
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The empty label is not shown to the user; only the text content matters.
        ClipData clipData = ClipData.newPlainText("", activity.convertCaseResult.getText().toString());
        // setPrimaryClip replaces the previous clipboard content. The toast always follows, even
        // when the copied text is empty.
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(activity, "Text Copied", Toast.LENGTH_SHORT).show();
    }

}
