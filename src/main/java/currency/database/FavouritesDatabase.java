/*
 * SQLite helper that creates both tables on the first open and then serves whole-table reads, one
 * insert and one lookup. Every method opens its own handle and closes it before returning, so no
 * connection is held between calls. A favourite stores its units array by resource entry name:
 * addFavourite converts the id to a name and getAllFavourites converts it back. Writers and
 * readers must therefore go through this pair.
 */
package currency.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.records.DimensionRecord;
import app.model.records.TripleRecord;

import java.util.ArrayList;

/**
 * The app's own database, created empty on first use. It holds the notes of the smart tools
 * (notestable) and the saved unit pairs of the favourites page (favorties).
 */
public class FavouritesDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "favourites.db";
    /**
     * Raising this version makes SQLiteOpenHelper call onUpgrade, which as shown changes no
     * tables.
     */
    private static final int DATABASE_VERSION = 1;

    public static final String NOTES_TABLE = "notestable";
    public static final String FAVOURITES_TABLE = "favorties";

    /**
     * Kept for resource lookups that translate units arrays between resource ids and entry names.
     */
    private final Context context;

    public FavouritesDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With AUTOINCREMENT, SQLite never reuses a deleted row's _id. Ordering by _id is
        // therefore insertion order.
        db.execSQL("CREATE TABLE " + NOTES_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " notes_title TEXT, notes_content TEXT, notes_date TEXT)");
        // fav_units is the entry name of the category's string-array of unit names, so a saved row
        // survives resource ids changing between builds.
        db.execSQL("CREATE TABLE " + FAVOURITES_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " fav_category TEXT, fav_units TEXT, fav_from INTEGER, fav_to INTEGER, fav_scale INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every note, newest first, with id = _id.
     */
    public ArrayList<TripleRecord> getAllNotes() {
        ArrayList<TripleRecord> notes = new ArrayList<TripleRecord>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(NOTES_TABLE, new String[]{"_id", "notes_title", "notes_content", "notes_date"},
                null, null, null, null, "_id DESC");
        while (cursor.moveToNext()) {
            TripleRecord note = new TripleRecord();
            note.id = cursor.getInt(0);
            note.title = cursor.getString(1);
            note.content = cursor.getString(2);
            note.date = cursor.getString(3);
            notes.add(note);
        }
        cursor.close();
        // The handle is closed after every read, so each call reopens it. Callers get plain
        // TripleRecord objects and no live cursor.
        db.close();
        return notes;
    }

    /**
     * Every favourite in the order saved: label = category, unitNamesId = string-array id of its
     * unit names (0 if that array is gone), fromIndex, toIndex, scale, id = _id.
     */
    public ArrayList<DimensionRecord> getAllFavourites() {
        ArrayList<DimensionRecord> favourites = new ArrayList<DimensionRecord>();
        Resources res = context.getResources();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(FAVOURITES_TABLE, new String[]{"_id", "fav_category", "fav_units", "fav_from", "fav_to", "fav_scale"},
                null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            DimensionRecord favourite = new DimensionRecord();
            favourite.id = cursor.getInt(0);
            favourite.label = cursor.getString(1);
            // getIdentifier returns 0 when this package has no array with the stored name, for
            // example after a rename. Callers must treat 0 as missing.
            favourite.unitNamesId = res.getIdentifier(cursor.getString(2), "array", context.getPackageName());
            favourite.fromIndex = cursor.getInt(3);
            favourite.toIndex = cursor.getInt(4);
            favourite.scale = cursor.getInt(5);
            favourites.add(favourite);
        }
        cursor.close();
        db.close();
        return favourites;
    }

    /**
     * Saves a unit pair and returns its _id (-1 if the insert failed).
     */
    public long addFavourite(String category, int unitsArray, int from, int to, int scale) {
        ContentValues values = new ContentValues();
        values.put("fav_category", category);
        // getResourceEntryName throws Resources.NotFoundException for an id that is not a
        // resource, so unitsArray must be a real array id.
        values.put("fav_units", context.getResources().getResourceEntryName(unitsArray));
        values.put("fav_from", from);
        values.put("fav_to", to);
        values.put("fav_scale", scale);
        SQLiteDatabase db = getWritableDatabase();
        // SQLiteDatabase.insert returns -1 on failure instead of throwing.
        long id = db.insert(FAVOURITES_TABLE, null, values);
        db.close();
        return id;
    }

    /**
     * The _id of the saved pair category/from/to, or -1 when it is not a favourite.
     */
    public int findFavourite(String category, int from, int to) {
        SQLiteDatabase db = getReadableDatabase();
        // Units and scale are not part of the match. The from and to indices are bound as strings
        // and compared with INTEGER columns by SQLite's type affinity. When several rows match,
        // the first one returned is used.
        Cursor cursor = db.query(FAVOURITES_TABLE, new String[]{"_id"},
                "fav_category=? AND fav_from=? AND fav_to=?",
                new String[]{category, String.valueOf(from), String.valueOf(to)}, null, null, null);
        int id = cursor.moveToFirst() ? cursor.getInt(0) : -1;
        cursor.close();
        db.close();
        return id;
    }
}
