/*
 * On click, copies the text currently shown in the fragment's passwordTicker to the system
 * clipboard as plain text, then shows a long confirmation toast.
 */
package app.ui.listeners2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class CopyResultListener implements View.OnClickListener {
    public final SmartToolsFragment target;

    public CopyResultListener(SmartToolsFragment target) {
        this.target = target;
    }

    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) target.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is only a description attached to the clip; the copied content is the ticker's
        // text read at click time.
        ClipData clip = ClipData.newPlainText("simple text", target.passwordTicker.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(target.getActivity(), "Your Data has Copied. ", Toast.LENGTH_LONG).show();
    }
}
