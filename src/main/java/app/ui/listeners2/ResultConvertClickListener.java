package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import app.compass.MorseCode;

/**
 * Decodes the text in morseResultText with MorseCode and writes the result back into the same
 * view.
 */
public class ResultConvertClickListener implements View.OnClickListener {
    public final SmartToolsFragment notesFragment;

    public ResultConvertClickListener(SmartToolsFragment notesFragment) {
        this.notesFragment = notesFragment;
    }

    @Override
    public void onClick(View view) {
        // Empty text shows a toast instead of decoding. The decoded text replaces the encoded text
        // in place.
        if (!notesFragment.morseResultText.getText().toString().isEmpty()) {
// the edit text is not empty
            String text = MorseCode. decode(notesFragment. morseResultText.getText().toString());
// call convert
            notesFragment.   morseResultText.setText(text);
// show result in screen
        } else {
            Toast.makeText(notesFragment.getContext(),
                    "Input cannot be Empty",
                    Toast.LENGTH_SHORT).show();
        }

    }
}
