/*
 * Keeps a history of searches in the searchlist table of the dortkitap SQLite database, one row
 * per search text and book. add either inserts a new row with a use count of 1 or, through
 * getCount and update, raises the count and refreshes the date of an existing row. getAll returns
 * every row as a SearchObj, and delete and deleteAll remove rows. Each method opens and closes its
 * own database handle.
 */
package com.ad.DortKitap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SearchDatabase extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "dortkitap";
	
	String TABLENAME="searchlist", KEY_ID="id", SRC_VAL="srcval", SRC_COUNT="srccount", SRC_DATE="srcdate", SRC_RESULT_COUNT="resultcount", SRC_BOOK="searchedbook";
	
	/**
	 * The name, factory and version arguments are ignored; the helper always opens dortkitap at
	 * version 1.
	 */
	public SearchDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		String CREATE_TABLE = "CREATE TABLE " + 
				TABLENAME + "(" + 
				KEY_ID + " INTEGER PRIMARY KEY, " + 
				SRC_VAL + " TEXT, "+
				SRC_COUNT + " INTEGER, "+
				SRC_DATE + " TEXT,"+
				SRC_RESULT_COUNT + " INTEGER, "+
				SRC_BOOK + " TEXT"+")";
		
		db.execSQL(CREATE_TABLE);		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade drops the table, so the stored history is lost rather than migrated.
		db.execSQL("DROP TABLE IF EXISTS " + TABLENAME);
		onCreate(db);
	}
	
	/**
	 * The date is formatted day-month-year with dashes. On a repeat search only count and date
	 * change; resultcount keeps the value from the first insert.
	 */
	public void add(String srcTxt, int resultcount, String book)
	{
		
		Date date = Calendar.getInstance().getTime();
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
		String srcDate = formatter.format(date);
		
		int count = getCount(srcTxt,book);
		
		if(count>0)
		{
			update(srcTxt,srcDate,count+1,book);
		}
		else
		{	
			SQLiteDatabase db = getWritableDatabase();
			
			ContentValues values = new ContentValues();
			values.put(SRC_VAL, srcTxt);
			values.put(SRC_DATE, srcDate);
			values.put(SRC_COUNT, 1);
			values.put(SRC_RESULT_COUNT, resultcount);
			values.put(SRC_BOOK, book);
			
			db.insert(TABLENAME, null, values);
			db.close();
		}
		
	}
	
	public void update(String srcTxt, String srcDate, int count, String book)
	{
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(SRC_COUNT, count);
		values.put(SRC_DATE, srcDate);
		db.update(TABLENAME, values, SRC_VAL + "=? AND "+SRC_BOOK+"=?", new String[]{srcTxt, book});
		db.close();
	}
	
	public int delete(int id)
	{
		SQLiteDatabase db = getWritableDatabase();
		int r = db.delete(TABLENAME, KEY_ID + "=?", new String[]{String.valueOf(id)});
		
		db.close();
		
		return r;
	}
	
	public void deleteAll()
	{
		SQLiteDatabase db = getWritableDatabase();
		// The where clause "1" is true for every row, so the whole history is removed.
		db.delete(TABLENAME,"1",null);
		db.close();
	}
	
	public ArrayList<SearchObj> getAll()
	{
		ArrayList<SearchObj> srcObjList = new ArrayList<SearchObj>();
		
		String q = "SELECT * FROM "+TABLENAME;
		
		SQLiteDatabase db = getReadableDatabase();
		
		Cursor c = db.rawQuery(q,null);
		
		int i=0;
		
		if(c.moveToFirst())
		{
			do
			{
				SearchObj o = new SearchObj();
				
				// Columns are read by position, following the order in onCreate: id, srcval,
				// srccount, srcdate, resultcount, searchedbook.
				o.setId(c.getInt(0));
				o.setSrcVal(c.getString(1));
				o.setSrcDate(c.getString(3));
				o.setCount(c.getInt(2));
				o.setResultCount(c.getInt(4));
				o.setSearchedBook(c.getString(5));
				
				srcObjList.add(i++, o);
				
			}while(c.moveToNext());
		}
		
		c.close();
		db.close();
		
		return srcObjList;
	}
	
	/**
	 * Returns the stored srccount of the first row matching text and book, not the number of
	 * matching rows: 0 when none match, 2 for a search done twice.
	 */
	public int getCount(String srcTxt, String book)
	{
		SQLiteDatabase db = getReadableDatabase();
		
		Cursor c = db.rawQuery("SELECT * FROM "+TABLENAME+" WHERE "+SRC_VAL+" = ? AND "+SRC_BOOK+" = ?", new String[]{String.valueOf(srcTxt), String.valueOf(book)});
		
		int count=0;
		
		if(c.moveToFirst())
			count = c.getInt(2);
		
		c.close();
		db.close();
		
		return count;
		
	}
	
	
	
}
