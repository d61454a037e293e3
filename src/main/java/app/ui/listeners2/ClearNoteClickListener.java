package app.ui.listeners2;

import android.view.View;

import com.welmevan.unit.converter.calculator.R;

/**
 * Leaves edit mode and returns the notes screen to a blank add-note form.
 */
public class ClearNoteClickListener implements View.OnClickListener {
    public final SmartToolsFragment notesFragment;

    public ClearNoteClickListener(SmartToolsFragment notesFragment) {
        this.notesFragment = notesFragment;
    }

    @Override
    public void onClick(View view) {

        notesFragment.       saveNotesButton.setText(notesFragment.getResources().getString(R.string.save));
// restore the save button text
        notesFragment.   deleteNotesButton.setVisibility(View.GONE);
// hide delete button

        notesFragment.   notesTitleInput.getText().clear();
// clear input fields
        notesFragment.  notesContentInput.getText().clear();

        // With editingNote false, the next save inserts a new row instead of updating the note last
        // opened.
        notesFragment. editingNote = false;
// indicate that we are no longer editing

        notesFragment.   notesScreen.setVisibility(View.GONE);
// hide note screen
        notesFragment.  notesInputLayout.setVisibility(View.VISIBLE);
// show add note screen
    }
}
