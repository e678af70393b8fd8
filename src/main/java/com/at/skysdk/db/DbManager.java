/*
 * Keeps recorded statistics in one SQLite table until they are uploaded. init must run before
 * getInstance, which returns null until then; each call to init replaces the shared instance.
 * Callers append with insert, read everything with query, and after a confirmed upload remove the
 * sent rows with deleteUpTo.
 */
package com.at.skysdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's local store: one row per recorded item (its type and its JSON), kept until an upload
 * is confirmed.
 */
public class DbManager extends SQLiteOpenHelper {
    private static final String TABLE = "statics";
    private static DbManager instance;

    private DbManager(Context context) {
        super(context, "skysdk.db", null, 1);
    }

    public static void init(Context context) {
        instance = new DbManager(context);
    }

    public static DbManager getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising and never reuses a deleted one, which deleteUpTo relies
        // on to tell sent rows from newer ones.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, data TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(String type, String data) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("data", data);
        getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * Columns _id, type, data, oldest first.
     */
    public Cursor query() {
        // The caller owns the returned cursor and must close it.
        return getReadableDatabase().query(TABLE, new String[]{"_id", "type", "data"}, null, null, null, null, "_id");
    }

    public void deleteUpTo(long id) {
        // Example: with rows 3, 4 and 5 and an id of 4, rows 3 and 4 are deleted and row 5 stays.
        getWritableDatabase().delete(TABLE, "_id <= ?", new String[]{String.valueOf(id)});
    }

    /**
     * Closes the database; the next call opens it again.
     */
    public void destroy() {
        close();
    }
}
