/*
 * Runs when the delete dialog's positive button is pressed. It finds the note at the position
 * stored in DeleteNoteClickListener and deletes its row from notestable by _id. It then closes the
 * connection, shows a toast and reloads the notes through refreshNotes.
 */
package app.ui.listeners2;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final DeleteNoteClickListener deleteNoteListener;

    public ConfirmDeleteListener(DeleteNoteClickListener deleteNoteListener) {
        this.deleteNoteListener = deleteNoteListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SQLiteOpenHelper store = deleteNoteListener.notesItemListener.notesFragment.notesDatabase;
        // The position is the list index captured when the note was opened, so it is read against
        // notesList as it stands now. For example, an id of 7 builds the where clause "_id=7".
        int noteID = deleteNoteListener.notesItemListener.notesFragment.notesList.get(deleteNoteListener.position).id;
// get note ID
        SQLiteDatabase dbConnection = store.getReadableDatabase();
// open a connection to the database
        Boolean deleted = dbConnection.delete( "notestable", "_id"
                + "=" + String.valueOf(noteID), null) > 0;
// delete note from db

        dbConnection.close();
// close database

        Toast.makeText(deleteNoteListener.notesItemListener.notesFragment.getContext(),
                "Note Deleted Successfully", Toast.LENGTH_SHORT).show();
// show that note was deleted
        deleteNoteListener.notesItemListener.notesFragment.refreshNotes();
// reload the notes view
    }


}
