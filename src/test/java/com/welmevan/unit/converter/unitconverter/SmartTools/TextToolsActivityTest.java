/*
 * Tests the text tools screen, a menu of cards where each card swaps the menu for one tool's
 * layout and back returns to the menu. Each tool is driven by filling its inputs, pressing its
 * result button and reading its result view; copy, share and clear act on that result. The share
 * helper sets the result text directly, so it checks which result view each share button reads. It
 * presses back after each tool so the next card can be opened from the menu.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welmevan.unit.converter.calculator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextToolsActivityTest {

    private TextToolsActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(TextToolsActivity.class).setup().get();
    }

    /**
     * Selects a case mode by spinner position and converts: 0 upper, 1 lower, 2 sentence, 3 title
     * and 4 alternating, per the results expected below.
     */
    private String caseOf(int position) {
        activity.convertSpinner.setSelection(position);
        activity.convertCaseButton.performClick();
        return activity.convertCaseResult.getText().toString();
    }

    @Test
    public void menuOpensAToolAndBackReturns() {
        activity = SmartToolsTile.start(R.id.texttools, TextToolsActivity.class).setup().get();
        activity.caseConverterCard.performClick();
        assertEquals(View.GONE, activity.textToolsLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.caseConverterLayout.getVisibility());
        // Back closes the open tool instead of leaving the screen.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.textToolsLayout.getVisibility());
        assertEquals(View.GONE, activity.caseConverterLayout.getVisibility());
    }

    @Test
    public void caseConverterFollowsTheSpinnerLabels() {
        activity.caseConverterCard.performClick();
        activity.convertCaseInput.setText("hello big WORLD");
        // Title and alternating case rebuild the text word by word and end with a trailing space.
        // Alternating case restarts in lower case at each word, hence bIg.
        assertEquals("HELLO BIG WORLD", caseOf(0));
        assertEquals("hello big world", caseOf(1));
        assertEquals("Hello big world", caseOf(2));
        assertEquals("Hello Big World ", caseOf(3));
        assertEquals("hElLo bIg wOrLd ", caseOf(4));
    }

    @Test
    public void copyClearAndShareUseTheResult() {
        activity.caseConverterCard.performClick();
        activity.convertCaseInput.setText("abc");
        caseOf(0);
        activity.convertCopyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the result, not the input, on the clipboard.
        assertEquals("ABC", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.convertShareButton.performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        // Share starts a chooser, and the plain-text send Intent is wrapped in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("ABC", send.getStringExtra(Intent.EXTRA_TEXT));

        // Clear empties both the input and the result.
        activity.convertClearButton.performClick();
        assertEquals("", activity.convertCaseInput.getText().toString());
        assertEquals("", activity.convertCaseResult.getText().toString());
    }

    private void share(View card, android.widget.TextView result, View shareButton, String text) {
        card.performClick();
        // The result is set by hand, so the shared text shows that the share button reads this
        // tool's result view.
        result.setText(text);
        shareButton.performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        activity.onBackPressed();
    }

    @Test
    public void eachToolSharesItsOwnResult() {
        // Result views keep their text after back, so a share button wired to another tool's
        // result would share that tool's letter instead.
        share(activity.prefixSuffixCard, activity.prefixSuffixResult, activity.prefixSuffixShareButton, "p");
        share(activity.findReplaceCard, activity.findReplaceResult, activity.findReplaceShareButton, "f");
        share(activity.extraSpaceCard, activity.extraSpaceResult, activity.extraSpaceShareButton, "x");
        share(activity.removeExtraSpaceCard, activity.removeExtraSpaceResult, activity.removeExtraSpaceShareButton, "r");
        share(activity.removeEmptyLinesCard, activity.removeEmptyLinesResult, activity.emptyLinesShareButton, "e");
    }

    @Test
    public void prefixAndSuffixWrapTheText() {
        activity.prefixSuffixCard.performClick();
        activity.prefixSuffixMainInput.setText("name");
        activity.prefixSuffixBeforeInput.setText("Mr. ");
        activity.prefixSuffixAfterInput.setText("!");
        activity.prefixSuffixResultButton.performClick();
        // The result is the before text, the main text and the after text, joined with no spaces
        // added.
        assertEquals("Mr. name!", activity.prefixSuffixResult.getText().toString());
    }

    @Test
    public void findAndReplaceIgnoresCaseUnlessAsked() {
        activity.findReplaceCard.performClick();
        activity.findReplaceMainInput.setText("Cat cat dog");
        activity.findReplaceFindInput.setText("cat");
        activity.findReplaceReplacementInput.setText("fox");
        activity.findReplaceResultButton.performClick();
        // Without case sensitivity both Cat and cat match; the result is rebuilt word by word with
        // a trailing space.
        assertEquals("fox fox dog ", activity.findReplaceResult.getText().toString());

        activity.caseSensitiveCheckBox.setChecked(true);
        // The exact-match option appears once case sensitivity is on.
        assertEquals(View.VISIBLE, activity.exactMatchCheckBox.getVisibility());
        activity.findReplaceResultButton.performClick();
        // Now only lower-case cat is replaced.
        assertEquals("Cat fox dog ", activity.findReplaceResult.getText().toString());
    }

    @Test
    public void extraSpacesGoBeforeAndAfterTheWords() {
        activity.extraSpaceCard.performClick();
        activity.extraSpaceMainInput.setText("a b c");
        activity.extraSpaceBeforeInput.setText("b");
        activity.extraSpaceAfterInput.setText("b");
        activity.extraSpaceResultButton.performClick();
        // Before and after both name the word b, so one space is added on each side of it, giving
        // double spaces around b.
        assertEquals("a  b  c", activity.extraSpaceResult.getText().toString());
        activity.addLineBreaksRadioButton.setChecked(true);
        // The two modes are radio buttons, so choosing line breaks unchecks spaces.
        assertEquals(false, activity.addSpacesRadioButton.isChecked());
        activity.extraSpaceResultButton.performClick();
        // In line-break mode a newline is added on each side of b while the original spaces stay.
        assertEquals("a \nb\n c", activity.extraSpaceResult.getText().toString());
        // 9999999999 is above the int limit of 2147483647, so the count is refused with the
        // invalid-number toast.
        activity.extraSpaceCountInput.setText("9999999999");
        activity.extraSpaceResultButton.performClick();
        assertEquals(activity.getString(R.string.invalid_number), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removeToolsAndCounter() {
        activity.removeExtraSpaceCard.performClick();
        activity.removeExtraSpaceInput.setText("a  b\n c");
        activity.removeExtraSpaceResultButton.performClick();
        // Runs of spaces shrink to one; the single space after the newline is kept.
        assertEquals("a b\n c", activity.removeExtraSpaceResult.getText().toString());
        activity.onBackPressed();

        activity.removeEmptyLinesCard.performClick();
        // The extra line buttons stay hidden until a first result exists.
        assertEquals(View.GONE, activity.emptyLinesButtons.getVisibility());
        activity.removeEmptyLinesInput.setText("a\n\n  \nb\na");
        activity.removeEmptyLinesButton.performClick();
        // Empty and blank-only lines are dropped, and the repeated a stays.
        assertEquals("a\nb\na", activity.removeEmptyLinesResult.getText().toString());
        assertEquals(View.VISIBLE, activity.emptyLinesButtons.getVisibility());
        activity.removeDuplicateLinesButton.performClick();
        // Duplicate removal works on the input, not the previous result: the later a goes while
        // the blank line stays.
        assertEquals("a\n  \nb", activity.removeEmptyLinesResult.getText().toString());
        activity.removeLineSpacesButton.performClick();
        // Removing line breaks also works on the input, joining its lines a, empty, two spaces, b
        // and a into a  ba.
        assertEquals("a  ba", activity.removeEmptyLinesResult.getText().toString());
        activity.onBackPressed();

        activity.textCounterCard.performClick();
        activity.textCounterInput.setText("one two\nthree");
        activity.textCounterResultButton.performClick();
        String counted = activity.textCounterResult.getText().toString();
        // The 13 characters include the newline: 7 + 1 + 5. Splitting on spaces and newlines gives
        // 3 words.
        assertEquals(true, counted.contains("Total Characters : 13"));
        assertEquals(true, counted.contains("Total number of lines : 2"));
        assertEquals(true, counted.contains("Total number of Words : 3"));
    }
}
