/*
 * Converts the case-conversion input according to the spinner's selected position and writes it to
 * the result view: 0 upper, 1 lower, 2 sentence, 3 title, 4 alternating. Any other position leaves
 * the result unchanged, and empty input only raises a toast.
 */
package app.tools.text;

import android.view.View;
import android.widget.Toast;

import com.welmevan.unit.converter.unitconverter.SmartTools.TextToolsActivity;

import java.util.Scanner;

public class TextCaseListener implements View.OnClickListener {

    public final TextToolsActivity activity;

    public TextCaseListener(TextToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Hide keyboard
        TextToolsActivity.hideKeyboard(activity);

        // Show the converted text for the selected case
        int casePosition = activity.convertSpinner.getSelectedItemPosition();
        CharSequence input = activity.convertCaseInput.getText().toString();
        // Whitespace-only input is not empty and passes; title and alternating modes then find no
        // tokens and show an empty result.
        if (!input.toString().isEmpty()) {
            if (casePosition == 0) { // uppercase
                activity.convertCaseResult.setText(input.toString().toUpperCase());
            } else if (casePosition == 1) { // lowercase
                activity.convertCaseResult.setText(input.toString().toLowerCase());
            } else if (casePosition == 3) { // title: capitalize each word
                StringBuilder text = new StringBuilder();
                // Scanner splits on any run of whitespace, so line breaks and repeated spaces
                // collapse to one space and a trailing space is added: "hELLO   wORLD" becomes
                // "Hello World ".
                Scanner scanner = new Scanner(input.toString());
                while (scanner.hasNext()) {
                    String word = scanner.next().toLowerCase();
                    text.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1)).append(" ");
                }
                activity.convertCaseResult.setText(text.toString());
            } else if (casePosition == 2) { // sentence
                String value = input.toString();
                // Everything after the first character is lowered, so "hello. WORLD" becomes
                // "Hello. world"; a first character that is not a letter stays as it is.
                activity.convertCaseResult.setText(value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase());
            } else if (casePosition == 4) { // alternating
                StringBuilder text = new StringBuilder();
                Scanner scanner = new Scanner(input.toString());
                while (scanner.hasNext()) {
                    String temp = scanner.next();
                    // because i is set 0 in the first loop, the letter wont be capitalized
                    StringBuilder word = new StringBuilder();
                    for (int i = 0; i < temp.toCharArray().length; i = i + 1) {
                        char chr = temp.toCharArray()[i];
                        // The parity restarts with each word, so "hello world" becomes "hElLo
                        // wOrLd" per word. Letters at even positions are lowered.
                        if (i % 2 != 0) {
                            chr = Character.toUpperCase(chr);
                        } else {
                            chr = Character.toLowerCase(chr);
                        }
                        word.append(chr);
                    }
                    // As in title mode, words are rejoined with single spaces and a trailing one.
                    text.append(word).append(" ");
                }
                activity.convertCaseResult.setText(text.toString());
            }
        } else {
            Toast.makeText(activity, "Input cannot be empty", Toast.LENGTH_SHORT).show();
        }
    }

}
