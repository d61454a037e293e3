/*
 * Hosts seven text tools on one screen, switching between a menu of tool cards and one tool's own
 * layout at a time. onCreate inflates the layout, stores every view in a public field and gives
 * each card a click handler that calls the matching static open method. Each open method hides the
 * menu, shows its tool's layout, sets the toolbar title, resets that tool's inputs and result, and
 * attaches listener objects that are each given this activity instance. onBackPressed, also
 * reached from the toolbar's up arrow, closes the visible tool and shows the menu again. Only when
 * no tool layout is visible does it fall through to default back handling.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.tools.text.PrefixSuffixShareListener;
import app.tools.text.ClearAllClickListener;
import app.tools.text.UncheckOnCheckListener;
import app.tools.text.LineBreaksRadioListener;
import app.tools.text.InsertSpacingClickListener;
import app.tools.text.CopyOutputClickListener;
import app.tools.text.AddExtraSpaceShareListener;
import app.tools.text.ResetClickListener;
import app.tools.text.RemoveWhitespaceClickListener;
import app.tools.text.CopyTextClickListener;
import app.tools.text.RemoveExtraSpaceShareListener;
import app.tools.text.ClearInputClickListener;
import app.tools.text.StripLineBreaksClickListener;
import app.tools.text.RemoveBlankLinesClickListener;
import app.tools.text.RemoveDuplicateLinesClickListener;
import app.tools.text.ClearOutputClickListener;
import app.tools.text.CopyResultClickListener;
import app.tools.text.ConvertCaseShareListener;
import app.tools.text.EmptyLinesShareListener;
import app.tools.text.ClearFieldClickListener;
import app.tools.text.CountStatsClickListener;
import app.tools.text.CheckBoxVisibilityListener;
import app.tools.text.TextCaseListener;
import app.tools.text.TextReplaceListener;
import app.tools.text.CopyCaseResultListener;
import app.tools.text.CopyOutputListener;
import app.tools.text.FindReplaceShareListener;
import app.tools.text.ClearFieldsListener;
import app.tools.text.ConcatFieldsListener;
import app.tools.text.CopyResultListener;

/**
 * The fields are public and the open methods are static taking the activity, so any code handed
 * the instance can reach every view after onCreate has run.
 */
public class TextToolsActivity extends AppCompatActivity {


    /**
     * Container for the menu of tool cards; the open methods hide it and onBackPressed shows it
     * again.
     */
    public LinearLayout textToolsLayout;
    public Button textCounterResultButton;
    /**
     * Tap targets in the menu; each card's click handler opens exactly one tool.
     */
    public CardView caseConverterCard, findReplaceCard, prefixSuffixCard, extraSpaceCard, removeExtraSpaceCard, removeEmptyLinesCard, textCounterCard;
    /**
     * One container per tool, made visible by that tool's open method; onBackPressed tests them in
     * a fixed order to find the one to close.
     */
    public LinearLayout emptyLinesButtons, caseConverterLayout, findReplaceLayout, prefixSuffixLayout, extraSpaceLayout, removeExtraSpaceLayout, removeEmptyLinesLayout, textCounterLayout;
    /**
     * Input fields for all tools; every open method clears its own tool's inputs so a reopened
     * tool starts blank.
     */
    public EditText removeEmptyLinesInput,removeExtraSpaceInput,convertCaseInput,findReplaceMainInput,findReplaceFindInput,findReplaceReplacementInput,prefixSuffixMainInput,prefixSuffixBeforeInput,prefixSuffixAfterInput,textCounterInput,extraSpaceMainInput,extraSpaceAfterInput,extraSpaceBeforeInput,extraSpaceCountInput;
    /**
     * Filled with a fresh adapter each time openCaseConverter runs, not once in onCreate.
     */
    public Spinner convertSpinner;
    public Button removeExtraSpaceResultButton, removeLineSpacesButton, removeEmptyLinesButton, removeDuplicateLinesButton, emptyLinesClearButton, emptyLinesCopyButton, emptyLinesShareButton, convertCopyButton, convertClearButton, convertShareButton, convertCaseButton, findReplaceResultButton, prefixSuffixResultButton, extraSpaceResultButton;
    /**
     * Result views, one per tool; each is set to an empty string when its tool is opened.
     */
    public TextView removeEmptyLinesResult, removeExtraSpaceResult, convertCaseResult, findReplaceResult, prefixSuffixResult, extraSpaceResult,textCounterResult;
    /**
     * Choice for the extra-space tool; openAddExtraSpace checks the spaces option on every open.
     */
    public RadioButton addSpacesRadioButton,addLineBreaksRadioButton;
    public Button extraSpaceClearButton, extraSpaceShareButton, extraSpaceCopyButton ,findReplaceClearButton,findReplaceShareButton, findReplaceCopyButton,prefixSuffixClearButton,prefixSuffixShareButton, prefixSuffixCopyButton,removeExtraSpaceClearButton, removeExtraSpaceShareButton, removeExtraSpaceCopyButton;
    /**
     * Only the case-sensitive box gets a listener in this class, attached in openFindReplace.
     */
    public CheckBox caseSensitiveCheckBox,exactMatchCheckBox;


    /**
     * Switches from the menu to the case converter. A new adapter with the five labels is set
     * every call, the input and result are cleared, and the four buttons receive new listener
     * objects; since a view holds one click listener, these replace any from an earlier open.
     */
    public static void openCaseConverter(TextToolsActivity textToolsActivity) {
        textToolsActivity.setToolbarTitle(textToolsActivity.getResources().getString(com.welmevan.unit.converter.calculator.R.string.caseconverter));
        textToolsActivity.textToolsLayout.setVisibility(View.GONE);
        textToolsActivity.caseConverterLayout.setVisibility(View.VISIBLE);



        // Fixed English labels rather than string resources; their order sets the spinner
        // positions, from Upper Case at 0 to Alternative Case at 4.
        String[] caseNames = {"Upper Case", "Lower Case", "Sentence Case", "Title Case", "Alternative Case"};
        // A raw-typed adapter using the platform's dropdown row layout for the five labels.
        ArrayAdapter caseAdapter = new ArrayAdapter(textToolsActivity, android.R.layout.simple_spinner_dropdown_item, caseNames);
        textToolsActivity.convertSpinner.setAdapter(caseAdapter);
        // Clears the existing Editable in place rather than replacing the field's text object.
        textToolsActivity.convertCaseInput.getText().clear();
        textToolsActivity.convertCaseResult.setText("");

        // Each open creates a new listener, so earlier ones are dropped rather than stacked.
        textToolsActivity.convertCaseButton.setOnClickListener(new TextCaseListener(textToolsActivity));

        textToolsActivity.convertCopyButton.setOnClickListener(new CopyCaseResultListener(textToolsActivity));
        textToolsActivity.convertShareButton.setOnClickListener(new ConvertCaseShareListener(textToolsActivity));
        textToolsActivity.convertClearButton.setOnClickListener(new ClearFieldClickListener(textToolsActivity));

        //endregion Convert Case setup
    }



    /**
     * Opens the prefix and suffix tool: the main text and the before and after fields are all
     * emptied, then the result, and the four buttons get new listeners.
     */
    public static void openPrefixSuffix(TextToolsActivity textToolsActivity) {
        textToolsActivity.setToolbarTitle(textToolsActivity.getResources().getString(com.welmevan.unit.converter.calculator.R.string.addprefixandsuffix));
        textToolsActivity.textToolsLayout.setVisibility(View.GONE);
        textToolsActivity.prefixSuffixLayout.setVisibility(View.VISIBLE);


        // The order of these clears has no effect on the result, since all three fields end up
        // empty.
        textToolsActivity.prefixSuffixAfterInput.getText().clear();
        textToolsActivity.prefixSuffixMainInput.getText().clear();
        textToolsActivity.prefixSuffixBeforeInput.getText().clear();
        textToolsActivity.prefixSuffixResult.setText("");
        // The result button's listener is the only one here that produces output; copy, share and
        // clear act on what is already shown.
        textToolsActivity.prefixSuffixResultButton.setOnClickListener(new ConcatFieldsListener(textToolsActivity));
        textToolsActivity.prefixSuffixCopyButton.setOnClickListener(new CopyResultListener(textToolsActivity));
        textToolsActivity.prefixSuffixShareButton.setOnClickListener(new PrefixSuffixShareListener(textToolsActivity));
        textToolsActivity.prefixSuffixClearButton.setOnClickListener(new ClearAllClickListener(textToolsActivity));

        //endregion Prefix Suffix setup
    }


    /**
     * Opens find and replace. The three text fields and the result are emptied, but neither
     * checkbox is reset, so both keep the state they had on any earlier visit.
     */
    public static void openFindReplace(TextToolsActivity textToolsActivity) {
        textToolsActivity.setToolbarTitle(textToolsActivity.getResources().getString(com.welmevan.unit.converter.calculator.R.string.findandreplace));
        textToolsActivity.textToolsLayout.setVisibility(View.GONE);
        textToolsActivity.findReplaceLayout.setVisibility(View.VISIBLE);



        textToolsActivity.findReplaceMainInput.getText().clear();
        textToolsActivity.findReplaceFindInput.getText().clear();
        textToolsActivity.findReplaceReplacementInput.getText().clear();
        textToolsActivity.findReplaceResult.setText("");

        // Fires on changes to the case-sensitive box made after this line; its current state is
        // left as it was.
        textToolsActivity.caseSensitiveCheckBox.setOnCheckedChangeListener(new CheckBoxVisibilityListener(textToolsActivity));
        textToolsActivity.findReplaceResultButton.setOnClickListener(new TextReplaceListener(textToolsActivity));
        textToolsActivity.findReplaceCopyButton.setOnClickListener(new CopyOutputListener(textToolsActivity));
        textToolsActivity.findReplaceShareButton.setOnClickListener(new FindReplaceShareListener(textToolsActivity));
        textToolsActivity.findReplaceClearButton.setOnClickListener(new ClearFieldsListener(textToolsActivity));
        //endregion Find and Replace setup
    }


    /**
     * Opens the extra-space tool, restoring its defaults: empty text fields, a count of one, an
     * empty result and the spaces option checked.
     */
    public static void openAddExtraSpace(TextToolsActivity textToolsActivity) {
        textToolsActivity.setToolbarTitle(textToolsActivity.getResources().getString(com.welmevan.unit.converter.calculator.R.string.addextraspaceorlines));
        textToolsActivity.textToolsLayout.setVisibility(View.GONE);
        textToolsActivity.extraSpaceLayout.setVisibility(View.VISIBLE);

        //region Extra Lines or Spaces setup

        textToolsActivity.extraSpaceMainInput.getText().clear();
        // The after and before fields are cleared together with the main input so no leftover text
        // carries into a new run.
        textToolsActivity.extraSpaceAfterInput.getText().clear();
        textToolsActivity.extraSpaceBeforeInput.getText().clear();
        // Set to "1" rather than cleared, so the count field opens with a number already in it.
        textToolsActivity.extraSpaceCountInput.setText("1");
        textToolsActivity.extraSpaceResult.setText("");
        // Checked before the listeners below are attached. On the first open nothing observes this
        // change; on a later open the listeners from the previous call are still attached and fire
        // if the box had been unchecked.
        textToolsActivity.addSpacesRadioButton.setChecked(true);


        // Each radio button gets its own checked-change listener, so switching between spaces and
        // line breaks notifies both.
        textToolsActivity.addSpacesRadioButton.setOnCheckedChangeListener(new UncheckOnCheckListener(textToolsActivity));
        textToolsActivity.addLineBreaksRadioButton.setOnCheckedChangeListener(new LineBreaksRadioListener(textToolsActivity));
        // The result button turns the main input, the before and after text and the count into
        // output; the copy, share and reset buttons follow.
        textToolsActivity.extraSpaceResultButton.setOnClickListener(new InsertSpacingClickListener(textToolsActivity));
        textToolsActivity.extraSpaceCopyButton.setOnClickListener(new CopyOutputClickListener(textToolsActivity));
        textToolsActivity.extraSpaceShareButton.setOnClickListener(new AddExtraSpaceShareListener(textToolsActivity));
        textToolsActivity.extraSpaceClearButton.setOnClickListener(new ResetClickListener(textToolsActivity));

        //endregion Extra Lines or Spaces setup
    }


    /**
     * Opens the remove-extra-space tool: one input, one result and four buttons, set up the same
     * way as the other tools.
     */
    public static void openRemoveExtraSpace(TextToolsActivity textToolsActivity) {
        textToolsActivity.setToolbarTitle(textToolsActivity.getResources().getString(com.welmevan.unit.converter.calculator.R.string.removeextraspaces));
        textToolsActivity.textToolsLayout.setVisibility(View.GONE);
        textToolsActivity.removeExtraSpaceLayout.setVisibility(View.VISIBLE);


        // Clearing the input and the result together means a reopened tool shows neither old text
        // nor an old result.
        textToolsActivity.removeExtraSpaceInput.getText().clear();
        textToolsActivity.removeExtraSpaceResult.setText("");


        // Only the result button computes anything; the other three act on the input or result
        // fields.
        textToolsActivity.removeExtraSpaceResultButton.setOnClickListener(new RemoveWhitespaceClickListener(textToolsActivity));
        textToolsActivity.removeExtraSpaceCopyButton.setOnClickListener(new CopyTextClickListener(textToolsActivity));
        textToolsActivity.removeExtraSpaceShareButton.setOnClickListener(new RemoveExtraSpaceShareListener(textToolsActivity));
        textToolsActivity.removeExtraSpaceClearButton.setOnClickListener(new ClearInputClickListener(textToolsActivity));

        //endregion Remove Extra Space setup
    }

    /**
     * Opens the empty-lines tool, where three processing buttons share one input and one result.
     * The container held in emptyLinesButtons is hidden each time the tool opens.
     */
    public static void openRemoveEmptyLines(TextToolsActivity textToolsActivity) {
        textToolsActivity.setToolbarTitle(textToolsActivity.getResources().getString(com.welmevan.unit.converter.calculator.R.string.removeemptylines));
        textToolsActivity.textToolsLayout.setVisibility(View.GONE);
        textToolsActivity.removeEmptyLinesLayout.setVisibility(View.VISIBLE);

        //region Remove Empty Lines setup

        textToolsActivity.removeEmptyLinesInput.getText().clear();
        // The old result is blanked so output from a previous visit does not stay on screen.
        textToolsActivity.removeEmptyLinesResult.setText("");
        // Hidden on every open, even if an earlier visit left it showing.
        textToolsActivity.emptyLinesButtons.setVisibility(View.GONE);

        // Three separate operations, one listener each, all tied to the same input and result
        // fields.
        textToolsActivity.removeLineSpacesButton.setOnClickListener(new StripLineBreaksClickListener(textToolsActivity));
        textToolsActivity.removeEmptyLinesButton.setOnClickListener(new RemoveBlankLinesClickListener(textToolsActivity));
        textToolsActivity.removeDuplicateLinesButton.setOnClickListener(new RemoveDuplicateLinesClickListener(textToolsActivity));
        // Clear, copy and share for this tool are attached last, after the three processing
        // buttons.
        textToolsActivity.emptyLinesClearButton.setOnClickListener(new ClearOutputClickListener(textToolsActivity));
        textToolsActivity.emptyLinesCopyButton.setOnClickListener(new CopyResultClickListener(textToolsActivity));
        textToolsActivity.emptyLinesShareButton.setOnClickListener(new EmptyLinesShareListener(textToolsActivity));
        //endregion Remove Empty Lines setup
    }

    /**
     * Opens the text counter, which has a single button and no copy, share or clear controls.
     */
    public static void openTextCounter(TextToolsActivity textToolsActivity) {
        textToolsActivity.setToolbarTitle(textToolsActivity.getResources().getString(com.welmevan.unit.converter.calculator.R.string.textcounter));
        textToolsActivity.textToolsLayout.setVisibility(View.GONE);
        textToolsActivity.textCounterLayout.setVisibility(View.VISIBLE);

        //region Text Counter setup
        textToolsActivity.textCounterInput.getText().clear();
        // Emptied on open so counts from an earlier visit are not shown for new input.
        textToolsActivity.textCounterResult.setText("");
        textToolsActivity.textCounterResultButton.setOnClickListener(new CountStatsClickListener(textToolsActivity));
        //endregion Text Counter setup
    }

















    /**
     * Works for any Activity. It needs the focused view's window token, so when nothing has focus
     * the call does nothing. HIDE_NOT_ALWAYS asks the platform to hide the keyboard unless it was
     * force-shown. Any exception is printed and swallowed, so callers never see a failure.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            // The system service is cast to InputMethodManager; it is used only when a focused
            // view exists.
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                // The token ties the hide request to the window that holds the focused view.
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            // Printed rather than rethrown, so a failure here never reaches the calling click
            // handler.
            e.printStackTrace();
        }
    }



    /**
     * Offers a tool's result to other apps through the share chooser, as plain text.
     */
    public static void shareText(Activity activity, CharSequence text) {
        // ACTION_SEND with a text/plain type makes the system offer apps that accept shared plain
        // text.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // toString turns any CharSequence, such as styled text from a TextView, into a plain
        // String; a null text throws NullPointerException here.
        sendIntent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // Wrapping in a chooser with a null title shows the system picker on every share, using
        // the platform's default title.
        activity.startActivity(Intent.createChooser(sendIntent, null));
    }

    /**
     * Checks the tool layouts in fixed order and closes only the first visible one, so one press
     * undoes one open. For example, with the case converter showing, a press hides it, shows the
     * menu and restores the title; the next press finds no tool visible and leaves the activity
     * through the default handling.
     */
    @Override
    public void onBackPressed() {
        // Each branch does the same three steps for its layout: show the menu, hide the tool,
        // reset the title to the main text-tools string.
        if (this.caseConverterLayout.getVisibility() == View.VISIBLE) {
            this.textToolsLayout.setVisibility(View.VISIBLE);
            this.caseConverterLayout.setVisibility(View.GONE);
            // The title is reset because each open method replaced it with that tool's name.
            setToolbarTitle(getResources().getString(com.welmevan.unit.converter.calculator.R.string.textTools));
        } else if (findReplaceLayout.getVisibility() == View.VISIBLE) {
            textToolsLayout.setVisibility(View.VISIBLE);
            findReplaceLayout.setVisibility(View.GONE);
            setToolbarTitle(getResources().getString(com.welmevan.unit.converter.calculator.R.string.textTools));
        } else if (prefixSuffixLayout.getVisibility() == View.VISIBLE) {
            textToolsLayout.setVisibility(View.VISIBLE);
            prefixSuffixLayout.setVisibility(View.GONE);
            setToolbarTitle(getResources().getString(com.welmevan.unit.converter.calculator.R.string.textTools));
        } else if (extraSpaceLayout.getVisibility() == View.VISIBLE) {
            textToolsLayout.setVisibility(View.VISIBLE);
            extraSpaceLayout.setVisibility(View.GONE);
            setToolbarTitle(getResources().getString(com.welmevan.unit.converter.calculator.R.string.textTools));
        } else if (removeExtraSpaceLayout.getVisibility() == View.VISIBLE) {
            textToolsLayout.setVisibility(View.VISIBLE);
            removeExtraSpaceLayout.setVisibility(View.GONE);
            setToolbarTitle(getResources().getString(com.welmevan.unit.converter.calculator.R.string.textTools));
        }  else if (removeEmptyLinesLayout.getVisibility() == View.VISIBLE) {
            textToolsLayout.setVisibility(View.VISIBLE);
            removeEmptyLinesLayout.setVisibility(View.GONE);
            setToolbarTitle(getResources().getString(com.welmevan.unit.converter.calculator.R.string.textTools));
        } else if (textCounterLayout.getVisibility() == View.VISIBLE) {
            textToolsLayout.setVisibility(View.VISIBLE);
            textCounterLayout.setVisibility(View.GONE);
            setToolbarTitle(getResources().getString(com.welmevan.unit.converter.calculator.R.string.textTools));
        } else {
            // No tool is open: default back handling
            super.onBackPressed();
        }
    }

    /**
     * Wiring happens once per activity instance. Tool buttons get no listeners in this method;
     * their listeners come only from the open methods, so a tool's buttons are wired the first
     * time its card is tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, which would return null before the layout is
        // inflated.
        setContentView(com.welmevan.unit.converter.calculator.R.layout.activity_text_tools);
        // Uses the action bar and window only, not the view fields, so it can run before the
        // lookups.
        setToolbarTitle(getResources().getString(com.welmevan.unit.converter.calculator.R.string.textTools));
        // Resources are referenced through the fully qualified R class, because that class lives
        // in a different package from this one.
        textToolsLayout = findViewById(com.welmevan.unit.converter.calculator.R.id.textTools_layout);
        caseConverterCard = findViewById(com.welmevan.unit.converter.calculator.R.id.caseConverter);
        findReplaceCard = findViewById(com.welmevan.unit.converter.calculator.R.id.findandReplacetext);
        prefixSuffixCard = findViewById(com.welmevan.unit.converter.calculator.R.id.addprefixandSuffix);
        extraSpaceCard = findViewById(com.welmevan.unit.converter.calculator.R.id.addextraspaceorLines);
        removeExtraSpaceCard = findViewById(com.welmevan.unit.converter.calculator.R.id.removeExtraSpace);
        removeEmptyLinesCard = findViewById(com.welmevan.unit.converter.calculator.R.id.removeEmptyLines);
        textCounterCard = findViewById(com.welmevan.unit.converter.calculator.R.id.textCounter);
        caseConverterLayout = findViewById(com.welmevan.unit.converter.calculator.R.id.caseConverter_layout);
        findReplaceLayout = findViewById(com.welmevan.unit.converter.calculator.R.id.findandReplacetext_layout);
        prefixSuffixLayout = findViewById(com.welmevan.unit.converter.calculator.R.id.addprefixandSuffix_layout);
        extraSpaceLayout = findViewById(com.welmevan.unit.converter.calculator.R.id.addextraspaceorLines_layout);
        removeExtraSpaceLayout = findViewById(com.welmevan.unit.converter.calculator.R.id.removeExtraSpace_layout);
        removeEmptyLinesLayout = findViewById(com.welmevan.unit.converter.calculator.R.id.removeEmptyLines_layout);
        textCounterLayout = findViewById(com.welmevan.unit.converter.calculator.R.id.textCounter_layout);

        // The remaining lookups fill the fields used by the open methods; each must run here
        // before any card can be tapped.
        addSpacesRadioButton = findViewById(com.welmevan.unit.converter.calculator.R.id.add_spaces_radioButton);
        addLineBreaksRadioButton = findViewById(com.welmevan.unit.converter.calculator.R.id.add_linesBreak_radioButton);

        extraSpaceClearButton = findViewById(com.welmevan.unit.converter.calculator.R.id.addextraspaceorLinesClear_Btn);
        extraSpaceShareButton = findViewById(com.welmevan.unit.converter.calculator.R.id.addextraspaceorLinesShare_Btn);
        extraSpaceCopyButton = findViewById(com.welmevan.unit.converter.calculator.R.id.addextraspaceorLinesCopy_Btn);
        extraSpaceResultButton = findViewById(com.welmevan.unit.converter.calculator.R.id.addextraspaceorLines_Result_Btn);

        extraSpaceResult = findViewById(com.welmevan.unit.converter.calculator.R.id.addextraspaceorLines_result_text);

        extraSpaceMainInput = findViewById(com.welmevan.unit.converter.calculator.R.id.addextraspaceorLines_main_inputtext);
        extraSpaceAfterInput = findViewById(com.welmevan.unit.converter.calculator.R.id.addextraspaceorLines_after_inputtext);
        extraSpaceBeforeInput = findViewById(com.welmevan.unit.converter.calculator.R.id.addextraspaceorLines__before_inputtext);
        extraSpaceCountInput = findViewById(com.welmevan.unit.converter.calculator.R.id.addextraspaceorLines_numberof_inputtext);

        prefixSuffixMainInput = findViewById(com.welmevan.unit.converter.calculator.R.id.addprefixandSuffix_main_inputtext);
        prefixSuffixAfterInput = findViewById(com.welmevan.unit.converter.calculator.R.id.addprefixandSuffix_after_inputtext);
        prefixSuffixBeforeInput = findViewById(com.welmevan.unit.converter.calculator.R.id.addprefixandSuffix_before_inputtext);
        prefixSuffixResultButton = findViewById(com.welmevan.unit.converter.calculator.R.id.addprefixandSuffix_Result_Btn);

        prefixSuffixResult = findViewById(com.welmevan.unit.converter.calculator.R.id.addprefixandSuffix__result_text);

        prefixSuffixClearButton = findViewById(com.welmevan.unit.converter.calculator.R.id.addprefixandSuffix_Clear_Btn);
        prefixSuffixCopyButton = findViewById(com.welmevan.unit.converter.calculator.R.id.addprefixandSuffix_Copy_Btn);
        prefixSuffixShareButton = findViewById(com.welmevan.unit.converter.calculator.R.id.addprefixandSuffix_Share_Btn);



        // The exact-match box is looked up alongside the case-sensitive one, though only the
        // latter gets a listener in this class.
        exactMatchCheckBox = findViewById(com.welmevan.unit.converter.calculator.R.id.exact_match_checkbox);
        caseSensitiveCheckBox = findViewById(com.welmevan.unit.converter.calculator.R.id.case_sensitive_checkbox);
        findReplaceMainInput = findViewById(com.welmevan.unit.converter.calculator.R.id.findandReplacetext_main_inputtext);
        findReplaceFindInput = findViewById(com.welmevan.unit.converter.calculator.R.id.findandReplacetext_find_inputtext);
        findReplaceReplacementInput = findViewById(com.welmevan.unit.converter.calculator.R.id.findandReplacetext_replacement_inputtext);
        findReplaceResultButton = findViewById(com.welmevan.unit.converter.calculator.R.id.findandReplace_Result_Btn);
        findReplaceResult = findViewById(com.welmevan.unit.converter.calculator.R.id.findandReplacetext_result_text);

        findReplaceClearButton = findViewById(com.welmevan.unit.converter.calculator.R.id.findandReplacetextClear_Btn);
        findReplaceShareButton = findViewById(com.welmevan.unit.converter.calculator.R.id.findandReplacetextShare_Btn);
        findReplaceCopyButton = findViewById(com.welmevan.unit.converter.calculator.R.id.findandReplacetextCopy_Btn);

        convertCaseButton = findViewById(com.welmevan.unit.converter.calculator.R.id.convertCase_Btn);
        convertClearButton = findViewById(com.welmevan.unit.converter.calculator.R.id.convertClear_Btn);
        convertShareButton = findViewById(com.welmevan.unit.converter.calculator.R.id.convertShare_Btn);
        convertCopyButton = findViewById(com.welmevan.unit.converter.calculator.R.id.convertCopy_Btn);
        convertCaseInput = findViewById(com.welmevan.unit.converter.calculator.R.id.convertCase_inputtext);
        convertSpinner = findViewById(com.welmevan.unit.converter.calculator.R.id.convertSpinner);
        convertCaseResult = findViewById(com.welmevan.unit.converter.calculator.R.id.convertCase_result_text);


        removeExtraSpaceResultButton = findViewById(com.welmevan.unit.converter.calculator.R.id.removeExtraSpaceResultBtn);
        removeExtraSpaceInput = findViewById(com.welmevan.unit.converter.calculator.R.id.removeExtraSpace_inputtext);
        removeExtraSpaceResult = findViewById(com.welmevan.unit.converter.calculator.R.id.removeExtraSpace_result_text);

        removeExtraSpaceClearButton = findViewById(com.welmevan.unit.converter.calculator.R.id.removeExtraSpace_Clear_Btn);
        removeExtraSpaceShareButton = findViewById(com.welmevan.unit.converter.calculator.R.id.removeExtraSpace_Share_Btn);
        removeExtraSpaceCopyButton = findViewById(com.welmevan.unit.converter.calculator.R.id.removeExtraSpace_Copy_Btn);

        // Stored so openRemoveEmptyLines can hide this container when the tool opens.
        emptyLinesButtons =  findViewById(com.welmevan.unit.converter.calculator.R.id.emptyLinesbuttons);

        removeEmptyLinesInput =  findViewById(com.welmevan.unit.converter.calculator.R.id.removeEmptyLines_inputtext);
        removeEmptyLinesResult =  findViewById(com.welmevan.unit.converter.calculator.R.id.removeEmptyLines_result_text);

        removeLineSpacesButton =  findViewById(com.welmevan.unit.converter.calculator.R.id.removeLinesSpaces_Btn);
        removeEmptyLinesButton =  findViewById(com.welmevan.unit.converter.calculator.R.id.removeEmptyLines_Btn);
        removeDuplicateLinesButton =  findViewById(com.welmevan.unit.converter.calculator.R.id.removeDuplicateLines_Btn);
        emptyLinesClearButton =   findViewById(com.welmevan.unit.converter.calculator.R.id.emptyLinesClear_Btn);
        emptyLinesCopyButton =  findViewById(com.welmevan.unit.converter.calculator.R.id.emptyLinesCopy_Btn);
        emptyLinesShareButton =  findViewById(com.welmevan.unit.converter.calculator.R.id.emptyLinesShare_Btn);

        textCounterInput =   findViewById(com.welmevan.unit.converter.calculator.R.id.textcounter_inputtext);
        textCounterResultButton =   findViewById(com.welmevan.unit.converter.calculator.R.id.textcounterResultBtn);
        textCounterResult =  findViewById(com.welmevan.unit.converter.calculator.R.id.textcounter_result_text);

        //region Case Converter
        caseConverterCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextToolsActivity.this names the enclosing activity from inside the anonymous
                // class.
                TextToolsActivity.openCaseConverter(TextToolsActivity.this);
            }
        });


        //region Prefix Suffix

        prefixSuffixCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextToolsActivity.openPrefixSuffix(TextToolsActivity.this);
            }
        });
        //endregion Prefix Suffix




        //region Find and Replace

        findReplaceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextToolsActivity.openFindReplace(TextToolsActivity.this);
            }
        });

        //endregion Find and Replace







        //region Extra Lines or Spaces

        extraSpaceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextToolsActivity.openAddExtraSpace(TextToolsActivity.this);
            }
        });
        //endregion Extra Lines or Spaces




        //region Remove Extra Space

        removeExtraSpaceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextToolsActivity.openRemoveExtraSpace(TextToolsActivity.this);
            }
        });

        //endregion Remove Extra Space





        //region Remove Empty Lines

        removeEmptyLinesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextToolsActivity.openRemoveEmptyLines(TextToolsActivity.this);
            }
        });

        //endregion Remove Empty Lines



        //region Text Counter

        textCounterCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextToolsActivity.openTextCounter(TextToolsActivity.this);
            }
        });

        //endregion Text Counter




    }

    /**
     * Sets the title and, when an action bar exists, turns on the up arrow, whose tap
     * onOptionsItemSelected routes to onBackPressed. It runs on each open and on each back press
     * that closes a tool.
     */
    public void setToolbarTitle(String title) {
        // Title setup is skipped when getSupportActionBar() returns null, but the status bar colour below is still
        // applied.
        if (getSupportActionBar() != null) {
            // Each call fetches the action bar again; the null check above covers these four
            // calls.
            getSupportActionBar().setTitle(title);
            // Zero elevation removes the action bar's shadow.
            getSupportActionBar().setElevation(0.0f);
            getSupportActionBar().setHomeButtonEnabled(true);
            // Showing the up arrow is what makes android.R.id.home reach onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The status bar colour is applied on API 21 and above, and again on every title change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getColor(com.welmevan.unit.converter.calculator.R.color.statusbar));
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Treats the up arrow exactly like back: it closes the open tool, or leaves the activity
        // when the menu is showing.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the item as handled so the superclass does not also act on it.
            return true;
        }
        // Any other menu item falls through to the superclass's default handling.
        return super.onOptionsItemSelected(menuItem);
    }



















}
