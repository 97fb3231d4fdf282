/*
 * Wraps a SQLiteOpenHelper for data.db, which has one sections table of _id, title and body.
 * Callers must call open() before getSection or search, and close() when they are done. open
 * returns the same object, so creating and opening fit on one line.
 */
package com.melnera.slidingexample;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's database, data.db, which MainActivity fills from the assets. */
public class hotornot {
	private static final String TABLE = "sections";
	private final DbHelper helper;
	private SQLiteDatabase db;

	public hotornot(Context context) {
		helper = new DbHelper(context);
	}

	public hotornot open() {
		db = helper.getWritableDatabase();
		return this;
	}

	public void close() {
		helper.close();
	}

	/** The title and text of section n, or null when there is none. */
	public String[] getSection(int n) {
		Cursor c = db.query(TABLE, new String[] { "title", "body" }, "_id = ?",
				new String[] { String.valueOf(n) }, null, null, null);
		try {
			// The cursor is closed in every case, because only the two copied strings leave the
			// method.
			return c.moveToFirst() ? new String[] { c.getString(0), c.getString(1) } : null;
		} finally {
			c.close();
		}
	}

	/** The sections (_id, title) whose title or text holds the word. */
	public Cursor search(String word) {
		// Wraps the text in % so it can match anywhere, so "sab" becomes "%sab%". The returned
		// cursor is ordered by _id, and the caller must close it.
		String like = "%" + word + "%";
		return db.query(TABLE, new String[] { "_id", "title" }, "title LIKE ? OR body LIKE ?",
				new String[] { like, like }, null, null, "_id");
	}

	private static class DbHelper extends SQLiteOpenHelper {
		DbHelper(Context context) {
			super(context, "data.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// IF NOT EXISTS leaves a table that is already in the file untouched.
			db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
					+ " (_id INTEGER PRIMARY KEY, title TEXT, body TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
