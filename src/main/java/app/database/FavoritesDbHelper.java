/*
 * Creates favorites.db at schema version 1; the TEXT primary key _id lets each id be stored only
 * once.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourites database: the ids of the favourite mods and maps in table modAndMapFav.
 */
public class FavoritesDbHelper extends SQLiteOpenHelper {
    public FavoritesDbHelper(Context context) {
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs this only when the file does not exist yet, so an edit here
        // reaches installed databases only through a version change.
        db.execSQL("CREATE TABLE modAndMapFav (_id TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
