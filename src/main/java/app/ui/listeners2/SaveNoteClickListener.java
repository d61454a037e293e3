package app.ui.listeners2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves the note form. When editingNote is true it updates the opened note; otherwise it inserts a
 * new row.
 */
public class SaveNoteClickListener implements View.OnClickListener {
    public final SmartToolsFragment notesFragment;

    public SaveNoteClickListener(SmartToolsFragment notesFragment) {
        this.notesFragment = notesFragment;
    }

    @Override
    public void onClick(View view) {
            // editingNote is set by NotesItemClickListener when a note is opened and cleared by
            // ClearNoteClickListener.
            if (notesFragment.editingNote) {
// an existing note is being edited
                if (!notesFragment.notesTitleInput.getText().toString().isEmpty()
                        && !notesFragment.notesContentInput.getText().toString().isEmpty()) {
// check that the fields are not empty
                    String message = notesFragment.notesContentInput.getText().toString();
// get the note content and title
                    String title = notesFragment.notesTitleInput.getText().toString();
                    // The stored date is the time of this save, so an update overwrites the
                    // original creation time.
                    String dateCreated = new SimpleDateFormat("dd-MMM-yyyy HH:mm aa", Locale.getDefault()).format(new Date());
// know the date and time of creation
                    int noteID = notesFragment. editedNoteId;
// get the note id
                    SQLiteOpenHelper store = notesFragment.notesDatabase;
                    // A failing write is only printed. The toast and refresh below still run
                    // either way.
                    try {
                        SQLiteDatabase dbConnection = store.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("notes_title", title);
                        values.put("notes_content", message);
                        values.put("notes_date", dateCreated);
                        // The row is chosen by editedNoteId, which was set when the note was
                        // tapped. For example, an id of 7 gives the clause "_id=7".
                        dbConnection.update("notestable", values, "_id=" + String.valueOf(noteID), null);
                        // The connection is closed only on success; if an earlier call throws,
                        // close is skipped.
                        dbConnection.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
// update the note
                    Toast.makeText(notesFragment.getContext(),
                            "Note Updated", Toast.LENGTH_SHORT).show();
// show that note has been updated
                    notesFragment.refreshNotes();
// reload the notes view
                } else {
                    // Both title and content must be non-empty; otherwise nothing is written.
                    Toast.makeText(notesFragment.getContext(), "Title or content cannot be empty", Toast.LENGTH_SHORT).show();
                }
            } else {
                // A new note needs the same two non-empty fields; its _id is left for the database
                // to assign.
                if (!notesFragment.notesTitleInput.getText().toString().isEmpty()
                        && !notesFragment.notesContentInput.getText().toString().isEmpty()) {
// check that the fields are not empty
                    String message = notesFragment.notesContentInput.getText().toString();
// get the note content and title
                    String title = notesFragment.notesTitleInput.getText().toString();
                    String dateCreated = new SimpleDateFormat("dd-MMM-yyyy HH:mm aa", Locale.getDefault()).format(new Date());
// know the date and time of creation
                    SQLiteOpenHelper store = notesFragment.notesDatabase;
                    try {
                        SQLiteDatabase dbConnection = store.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("notes_title", title);
                        values.put("notes_content", message);
                        values.put("notes_date", dateCreated);
                        // No _id is put in values, so the database generates one.
                        dbConnection.insert("notestable", null, values);
                        dbConnection.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
// add the note
                    Toast.makeText(notesFragment.getContext(),
                            "New Note Added", Toast.LENGTH_SHORT).show();
// show note has been added
                    notesFragment.refreshNotes();
// reload the notes view
                } else {
                    // Both title and content must be non-empty; otherwise nothing is written.
                    Toast.makeText(notesFragment.getContext(), "Title or content cannot be empty", Toast.LENGTH_SHORT).show();
                }
            }
    }

}
