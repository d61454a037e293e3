/*
 * Asks the user to confirm before removing a favourite on a long press. On yes, it deletes the
 * entry from the in-memory list and from the "favorties" table, then refreshes the adapter. The
 * row's database id comes from a hidden text view that holds colon-separated text, with the id as
 * the fourth field.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welmevan.unit.converter.calculator.R;

public class UnitItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final FavoritesFragment owner;

    public UnitItemLongClickListener(FavoritesFragment ff) {
        owner = ff;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent,
                                   View view, final int position, long id) {
        String data = ((TextView) view.findViewById(R.id.hidedata)).getText().toString();
        // The text must split into at least four parts, or fields[3] throws when the user
        // confirms.
        final String[] fields = data.split(":");
        DialogInterface.OnClickListener dialogClickListener;
        dialogClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Removal uses the clicked position, so the in-memory list must line up
                        // with the adapter rows.
                        owner.favouriteItems.remove(position);
                        SQLiteOpenHelper helper = owner.favouritesDb;
                        // The id is parsed to an int before it is joined into the where clause, so
                        // text that is not numeric throws here.
                        int itemId = Integer.parseInt(fields[3]);
                        SQLiteDatabase db = helper.getReadableDatabase();
                        Boolean isRemoved = db.delete("favorties", "_id=" + itemId, null) > 0;
                        db.close();
                        owner.favouritesAdapter.notifyDataSetChanged();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //dont remove
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.getActivity());
        builder.setMessage(owner.getResources().getString(R.string.areyousuretoremovefavourities))
                .setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener).show();
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
