package com.solvovo.mobile.yplaf.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * The app's sqlite database (file {@link #DB_NAME}), made through {@link #create}; the file is
 * opened at its first use.
 */
public class DB {

    public static final String DB_NAME = "yplaf_db";
    private static final int DB_VERSION = 1;
    private static final String TAG = "DB";

    private final SQLiteOpenHelper helper;
    private final boolean isDebug;

    private DB(Context context, boolean isDebug) {
        this.isDebug = isDebug;
        this.helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null,
                DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Makes the database helper; with isDebug this is logged.
     */
    public static DB create(Context context, boolean isDebug) {
        DB db = new DB(context, isDebug);
        if (db.isDebug) {
            Log.d(TAG, "create " + DB_NAME);
        }
        return db;
    }
}
