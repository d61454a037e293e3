package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;

import com.welmevan.unit.converter.calculator.R;

/**
 * Opens a tapped note for editing. It fills the form, switches to update mode and arms the delete
 * button.
 */
public class NotesItemClickListener implements AdapterView.OnItemClickListener {
    public final SmartToolsFragment notesFragment;

    public NotesItemClickListener(SmartToolsFragment notesFragment) {
        this.notesFragment = notesFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        notesFragment.notesScreen.setVisibility(View.GONE);
// hide note screen
        notesFragment.notesInputLayout.setVisibility(View.VISIBLE);
// show note input screen
        notesFragment.editingNote = true;
// indicate we are editing a note
        notesFragment.    editedNoteId = notesFragment.notesList.get(i).id;
// get the note ID
        notesFragment.   saveNotesButton.setText(notesFragment.getContext()
                .getResources().getString(R.string.common_google_play_services_update_button));
// set UPDATE as button text
        notesFragment. deleteNotesButton.setVisibility(View.VISIBLE);
// show delete button

        notesFragment. notesTitleInput.setText(notesFragment.notesList.get(i).title);
// set the note title
        notesFragment. notesContentInput.setText(notesFragment.notesList.get(i).content);
// set the note content
        notesFragment. deleteNotesButton.setOnClickListener(new DeleteNoteClickListener(this,i));
// set the delete button Listener

    }
}
