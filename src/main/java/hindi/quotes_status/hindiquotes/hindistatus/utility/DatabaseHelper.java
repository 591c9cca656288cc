/*
 * Stores favourite quotes in a one-column SQLite table whose UNIQUE constraint keeps each text
 * only once. addnote inserts a text, deletedata and getnote match the exact text, and getAllnotes
 * loads every row as a Quote marked saved. Each method opens the database through SQLiteOpenHelper
 * on each call; addnote, getAllnotes and getnote close it before returning.
 */
package hindi.quotes_status.hindiquotes.hindistatus.utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import hindi.quotes_status.hindiquotes.hindistatus.model.Quote;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String Database_Name = "favourite";
    private Context context;
    private static final int Database_version = 1;
    private static final String Table_Name = "MyFavourite";
    private static final String Desc = "Quote";
    /**
     * SQLite does not enforce the 500 length; NOT NULL UNIQUE rejects null texts and duplicate
     * texts.
     */
    private static final String query = "CREATE TABLE " + Table_Name + "(" + Desc + " VARCHAR(500) NOT NULL UNIQUE);";

    public DatabaseHelper(Context context) {
        super(context, Database_Name, null, Database_version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Table_Name);
    }

    public void addnote(String pro_desc) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(Desc, pro_desc);
        // insert returns -1 instead of throwing when the text is already stored, so adding a
        // duplicate does nothing.
        db.insert(Table_Name, null, cv);
        db.close();
    }

    public List<Quote> getAllnotes(){
        List<Quote> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + Table_Name, null);
        // moveToFirst is false on an empty table, so the method returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                // Column 0 is the table's only column, the quote text.
                Quote pack=new Quote(cursor.getString(0));
                // Every row in this table is a favourite, so each loaded Quote is marked saved.
                pack.setSaved(true);
                arrayList.add(pack);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayList;
    }

    public boolean deletedata(String desc) {
        SQLiteDatabase db = this.getWritableDatabase();
        // delete returns the number of rows removed, so the result is true only when a row with
        // exactly this text existed.
        return db.delete(Table_Name, Desc +"=?", new String[]{ desc }) > 0;

    }
    public Quote getnote(String text) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Matches exactly this text, as deletedata does.
        Cursor cursor = db.query(Table_Name, new String[]{Desc}, Desc + "=?", new String[]{text},null,null,null);
        Quote pack = null;
        // UNIQUE allows at most one match, so pack is set once at most; with no match, the method
        // returns null.
        if (cursor.moveToNext()) {
            do {
                // This Quote keeps saved as false, unlike the ones getAllnotes returns.
                pack = new Quote(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return pack;
    }
}
