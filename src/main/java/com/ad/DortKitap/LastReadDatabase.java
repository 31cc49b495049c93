/*
 * Stores last-read positions in one SQLite table and turns its rows back into Verse objects. add
 * inserts a row, getAll reads every row newest first, and delete removes one by id; each call
 * opens the database and closes it before returning.
 */
package com.ad.DortKitap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class LastReadDatabase extends SQLiteOpenHelper {
	
	String TABLENAME = "lastread";
	String KEY_ID = "id";
	String KEY_DIVID = "divid";
	String KEY_DIR = "dir";
	String KEY_FILENO = "fileno";
	String KEY_FOLDER = "folder";
	String KEY_INFO = "info";
	String KEY_TITLE = "title";
	String KEY_MAXPAGE = "maxpage";

	private static final String DATABASE_NAME = "dortkitaplast";
	private static final int DATABASE_VERSION = 1;

	/**
	 * The arguments are ignored: the helper always opens the database named by DATABASE_NAME at
	 * DATABASE_VERSION, with no cursor factory.
	 */
	public LastReadDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// id is an INTEGER PRIMARY KEY, so SQLite assigns it on insert; every other column, page
		// counts included, is stored as TEXT.
		String CREATE_TABLE = "CREATE TABLE " + TABLENAME + "(" + KEY_ID
				+ " INTEGER PRIMARY KEY, " + KEY_DIVID + " TEXT," + KEY_DIR
				+ " TEXT, " + KEY_FILENO + " TEXT," + KEY_FOLDER + " TEXT,"
				+ KEY_INFO + " TEXT, " + KEY_TITLE + " TEXT, " + KEY_MAXPAGE
				+ " TEXT)";
		db.execSQL(CREATE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade drops the table and every saved row before recreating it empty.
		db.execSQL("DROP TABLE IF EXISTS " + TABLENAME);
		onCreate(db);
	}
	public void add(String divid, String dir, String fileno, String folder, String info, String title, String maxpage) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_DIVID, divid);
		values.put(KEY_DIR, dir);
		values.put(KEY_FILENO, fileno);
		values.put(KEY_FOLDER, folder);
		values.put(KEY_INFO, info);
		values.put(KEY_TITLE, title);
		values.put(KEY_MAXPAGE, maxpage);
		db.insert(TABLENAME, null, values);
		db.close();
	}

	public ArrayList<Verse> getAll() {
		ArrayList<Verse> vlist = new ArrayList<Verse>();
		// Ordering by id descending puts the most recently added row first.
		String q = "SELECT * FROM " + TABLENAME + " ORDER BY id DESC";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(q, null);
		if (c.moveToFirst()) {
			int i = 0;
			do {
				Verse o = new Verse();
				// Columns are read by index, so this order must match the column order in
				// onCreate.
				o.setId(c.getInt(0));
				o.setDivId(c.getString(1));
				o.setDir(c.getString(2));
				o.setFileNo(c.getString(3));
				o.setFolder(c.getString(4));
				o.setInfo(c.getString(5));
				o.setTitle(c.getString(6));
				o.setMaxPage(c.getString(7));
				vlist.add(i++, o);
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return vlist;
	}
	public boolean delete(int id) {
		SQLiteDatabase db = this.getWritableDatabase();
		int r = db.delete(TABLENAME, KEY_ID + "=?",
				new String[] { String.valueOf(id) });
		db.close();
		// True only when a row with that id existed and was removed.
		return r > 0;
	}
}
