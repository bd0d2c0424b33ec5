/*
 * Stores one row per date in a SQLite table, with the step count kept as text.
 */
package com.lorneria.zldwj.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorneria.zldwj.step.bean.StepData;

/**
 * Each day's step count, one row a date. The database is closed after each call, since callers
 * build a new DbUtils for each read.
 */
public class DbUtils extends SQLiteOpenHelper {

    private static final String TABLE = "step_data";

    public DbUtils(Context context) {
        super(context, "step.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // date is the primary key, so a date has at most one row.
        db.execSQL("CREATE TABLE " + TABLE + " (date TEXT PRIMARY KEY, step TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public StepData getQueryByWhereToday(String date) {
        // Try-with-resources closes the cursor, then the database, when the method returns.
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.query(TABLE, new String[]{"step"}, "date = ?", new String[]{date}, null, null, null)) {
            // Returns null when no row matches the date.
            return cursor.moveToFirst() ? new StepData(date, cursor.getString(0)) : null;
        }
    }

    public void insertOrUpdate(StepData data) {
        ContentValues values = new ContentValues();
        values.put("date", data.getDate());
        values.put("step", data.getStep());
        try (SQLiteDatabase db = getWritableDatabase()) {
            // CONFLICT_REPLACE removes the date's old row and inserts the new one, so each call
            // keeps only the latest count.
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
