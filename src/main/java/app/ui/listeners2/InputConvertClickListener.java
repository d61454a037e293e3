package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import app.compass.MorseCode;

/**
 * Encodes the text in morseInput with MorseCode and shows it in morseResultText.
 */
public class InputConvertClickListener implements View.OnClickListener {

    public final SmartToolsFragment notesFragment;

    public InputConvertClickListener(SmartToolsFragment notesFragment) {
        this.notesFragment = notesFragment;
    }

    @Override
    public void onClick(View view) {
        // Empty input never reaches encode; the user gets a toast and the result text is left as
        // it was.
        if (!notesFragment. morseInput.getText().toString().isEmpty()) {
// the edit text is not empty
            String morse = MorseCode. encode(notesFragment. morseInput.getText().toString());
// call convert
            notesFragment. morseResultText.setText(morse);
// show result in screen
        } else {
            Toast.makeText(notesFragment.getContext(),
                    "Input cannot be Empty",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
