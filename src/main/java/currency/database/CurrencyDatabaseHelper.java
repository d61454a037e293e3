package currency.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import app.model.records.EntryRecord;
import app.model.records.TextRecord;

import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Serves the currency tables from a prebuilt database file that ships in assets and is copied into
 * the app's databases directory on first construction.
 */
public class CurrencyDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Shared by all instances and empty until a constructor runs. copyDatabaseFromAssets builds
     * its target path from it, so it must be set first.
     */
    public static String databasePath = "";
    private static final String DATABASE_NAME = "currencyconverter.db";
    private static final int DATABASE_VERSION = 6;
    /**
     * Overwritten by every constructor. copyDatabaseFromAssets reads the assets through it.
     */
    public static Context appContext;

    /**
     * Resolves the databases directory and copies the bundled database there if it is missing.
     * @param context context used to open the helper and read the assets
     */
    public CurrencyDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        appContext = context;

        // From API 17 the data directory comes from ApplicationInfo, and older releases fall back
        // to /data/data/<package>. Both paths end in "/" so the file name can be appended
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            databasePath = AppUtils.concat(new StringBuilder(),context.getApplicationInfo().dataDir,"/databases/");
        }
        else
            databasePath = AppUtils.concat(AppUtils.createBuilder("/data/data/"),context.getPackageName(),"/databases/");

        // Must run after databasePath is set, because both the existence check and the copy use
        // it.
        ensureDatabaseExists();
    }

    /**
     * This function used to  check whether the database already exists to avoid re-copying the file each time you open the application.
     */
  public void ensureDatabaseExists() {
        File dbFile = new File(AppUtils.concat(new StringBuilder(),databasePath,DATABASE_NAME));
        if(!dbFile.exists()){
            // Opening creates the databases directory and an empty file, since onCreate adds
            // nothing, so the FileOutputStream has a place to write. Closing first leaves no open
            // connection on the file being overwritten.
            this.getReadableDatabase();
            this.getWritableDatabase();
            this.close();

            try {
                copyDatabaseFromAssets();
                String outFileName = databasePath + DATABASE_NAME;
                Log.v("database create", "Database created :  " + outFileName);
            } catch (IOException e) {
                // A failed copy aborts construction with an Error.
                throw new Error("ErrorCopyingDataBase");
            }

        }

    }

    /**
     * Copies the database from the assets folder over the database file in the databases directory.
     * @throws IOException if the asset cannot be read or the file cannot be written
     */
    public final void copyDatabaseFromAssets() throws IOException {

        // The asset must be named exactly DATABASE_NAME.
        InputStream mInput = appContext.getAssets().open(DATABASE_NAME);

        String outFileName = AppUtils.concat(new StringBuilder(),CurrencyDatabaseHelper.databasePath,DATABASE_NAME);

        // Both streams are closed however the copy ends, e.g. when the disk fills up.
        try (mInput; OutputStream mOutput = new FileOutputStream(outFileName)) {

            byte[] mBuffer = new byte[1024];

            int mLength;

            // read returns -1 at the end of the stream, which ends the loop. Data moves in
            // 1024-byte chunks.
            while ((mLength = mInput.read(mBuffer))>0){
                mOutput.write(mBuffer, 0, mLength);
            }

            mOutput.flush();
        }

    }

    /**
     * Creates the usdconversions table when upgrading to a newer version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion) {

        // SQLiteOpenHelper calls this when the stored version of the copied file is lower than
        // DATABASE_VERSION. "if not exists" makes the step repeatable. A failure is only logged,
        // and the version still advances.
        if (newVersion > oldVersion) {
            try {

                db.execSQL("create table if not exists usdconversions(id integer primary key, fromcurrency text, tocurrency text, value text)");
            } catch (SQLiteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds the currency whose short name matches and reads its id and symbols.
     * @param currencyName short name to search for
     * @return the matching currency, empty if none matches
     */
    public  EntryRecord findCurrencyByShortName(String currencyName) {

        SQLiteDatabase db = getReadableDatabase();

        // Wildcards on both sides make this a substring match, so "US" hits every short name
        // containing it, and a % or _ in the input also acts as a wildcard. Each row overwrites
        // the record, so the last match wins. With no match the record stays empty.
        Cursor cursor = db.rawQuery("SELECT * from curremcytable where shortname LIKE ?",
                new String[]{"%" + currencyName + "%"});

        EntryRecord currencyItem = new EntryRecord();

        try {

            if (cursor.moveToFirst()) {
                int i = 0;
                while(i != cursor.getCount())
                {

                    currencyItem.detail = cursor.getString(cursor
                            .getColumnIndex("symbols"));
                    currencyItem.id = cursor.getInt(cursor
                            .getColumnIndex("id"));
                    cursor.moveToNext();
                    i = i+1;
                }
            }


        } finally {
            cursor.close();
            // Closes the helper's shared connection. The next call reopens it.
            db.close();
        }
        return currencyItem;
    }

    /**
     * @return list of currencies from the database.
     */
    public  ArrayList<EntryRecord> getAllCurrencies() {
        ArrayList<EntryRecord> result = new ArrayList<EntryRecord>();

        SQLiteDatabase db = getReadableDatabase();

        // One record per row. An empty table gives an empty list.
        Cursor cursor = db.rawQuery("SELECT * from curremcytable", null);

        try {

            if (cursor.moveToFirst()) {
                int i = 0;
                while(i != cursor.getCount())
                {
                    EntryRecord currencyItem = new EntryRecord();

                    currencyItem.id = cursor.getInt(cursor
                            .getColumnIndex("id"));
                    currencyItem.title = cursor.getString(cursor
                            .getColumnIndex("shortname"));
                    currencyItem.summary = cursor.getString(cursor
                            .getColumnIndex("longname"));
                    currencyItem.detail = cursor.getString(cursor
                            .getColumnIndex("symbols"));

                    cursor.moveToNext();
                    i = i+1;
                    result.add(currencyItem);
                }

            }


        } finally {

            cursor.close();
            db.close();
        }
        return result;
    }


    public  TextRecord findConversionByCurrency(String currencyName) {

        SQLiteDatabase db = getReadableDatabase();

        // Same matching as findCurrencyByShortName, but on tocurrency. Only value is kept, taken
        // from the last matching row, and text stays unset when nothing matches.
        Cursor cursor = db.rawQuery("SELECT * from usdconversions where tocurrency LIKE ?",
                new String[]{"%" + currencyName + "%"});

        TextRecord value = new TextRecord();

        try {

            if (cursor.moveToFirst()) {
                int i = 0;
                while(i != cursor.getCount())
                {
                    cursor.getInt(cursor
                            .getColumnIndex("id"));

                    cursor.getString(cursor
                            .getColumnIndex("tocurrency"));

                    value.text = cursor.getString(cursor
                            .getColumnIndex("value"));
                    cursor.moveToNext();
                    i = i+1;
                }
            }

        } finally {
            cursor.close();
            db.close();
        }
        return value;
    }

    /**
     * Schema and rows come from the copied asset, so nothing is created here.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {}


     @Override
    public synchronized void close() {
        super.close();
    }


}
