/*
 * Copies the current conversion as one plain-text clip, input and unit then " = " then result and
 * unit, and confirms it with a long toast.
 */
package app.ui.listeners2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class CopyResultClickListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    public CopyResultClickListener(final FavoritesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        // getActivity() is dereferenced, so the fragment has to be attached when the click
        // arrives.
        final ClipboardManager clipboardManager = (ClipboardManager) this.owner.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Inputs 5, metre, 500 and centimetre give the line "5   metre  = 500   centimetre".
        final ClipData data = ClipData.newPlainText("simple text", this.owner.inputText.getText().toString() + "   " + this.owner.unitOneName.getText().toString() + "  = " + this.owner.inputTwoText.getText().toString() + "   " + this.owner.unitTwoName.getText().toString());
        clipboardManager.setPrimaryClip(data);
        Toast.makeText(this.owner.getActivity(), "Your Data has Copied. ", Toast.LENGTH_LONG).show();
    }
}
