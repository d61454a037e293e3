/*
 * Asks for confirmation before a note is deleted. The positive button passes this listener to
 * ConfirmDeleteListener, which reads notesItemListener and position from it. The negative button
 * only closes the dialog.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.welmevan.unit.converter.calculator.R;

public class DeleteNoteClickListener implements View.OnClickListener {

    public final NotesItemClickListener notesItemListener;
    /**
     * Index into the fragment's notesList of the opened note, as passed in by
     * NotesItemClickListener.
     */
    public final int position;

    public DeleteNoteClickListener(NotesItemClickListener notesItemListener,int i) {
        this.notesItemListener = notesItemListener;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(notesItemListener.notesFragment.getContext())
                .setTitle("Delete Note")
                .setMessage("Are you sure you want to delete this Note?")
                .setPositiveButton(R.string.yes, new ConfirmDeleteListener(this) )
                .setNegativeButton(R.string.no
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining leaves the note, the database and the form unchanged.
                                dialog.dismiss();
                            }
                        })
                .setIcon(R.drawable.alarm)
                .show();
    }
}
