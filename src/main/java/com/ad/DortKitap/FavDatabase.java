/*
 * Stores favourite verses as title and info text in a single table inside its own database file.
 * It offers insert, delete by id, a full read into FavVerse objects and a lookup by title. Each
 * method opens the database, runs one statement and closes it again, so no connection is held
 * between calls.
 */
package com.ad.DortKitap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class FavDatabase extends SQLiteOpenHelper{

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME ="dortkitapfav";
    String TABLENAME="favorites";

    String KEY_ID="id";
    String KEY_TITLE="title";
    String KEY_INFO="info";

    public FavDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory,
                       int version)
    {
        // The name, factory and version arguments are ignored; the fixed file name and version 1
        // are always used.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void onCreate(SQLiteDatabase db){

        String CREATE_TABLE ="CREATE TABLE " +TABLENAME+ 	"("
                +KEY_ID+ " INTEGER PRIMARY KEY, "
                +KEY_TITLE+" TEXT,"
                +KEY_INFO+" TEXT)";


        db.execSQL(CREATE_TABLE);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){

        db.execSQL("DROP TABLE IF EXISTS "+TABLENAME);
        onCreate(db);
    }

    public void add(String title,String info)
    {

        SQLiteDatabase db =this.getWritableDatabase();

        ContentValues values= new ContentValues();

        values.put(KEY_TITLE, title);
        values.put(KEY_INFO, info);

        // The id column is left out, so SQLite fills it from the INTEGER PRIMARY KEY rowid; adding
        // the same title twice gives two rows, so callers can check isAdded first.
        db.insert(TABLENAME,null,values);

        db.close();
    }

    public boolean delete(int itemID )
     {
         SQLiteDatabase db =this.getWritableDatabase();
         int deleted = db.delete(TABLENAME, KEY_ID + "=?",
                 new String[] { String.valueOf(itemID) } );
         db.close();
        //if at least one row was deleted the deletion is successful
        // and we return true, otherwise false
         return deleted > 0;
     }
    
    public ArrayList<FavVerse> getAll()
    {
    	
    	ArrayList<FavVerse> favlist= new ArrayList<FavVerse>();

        // SELECT * relies on the column order from onCreate: index 0 is id, 1 is title and 2 is
        // info.
        String query="SELECT * FROM "+TABLENAME;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);


        int myItemPos=0;
        if(cursor.moveToFirst())
        {
            do {
                FavVerse verse = new FavVerse();
                verse.setId(cursor.getInt(0));
                verse.setTitle(cursor.getString(1));
                verse.setInfo(cursor.getString(2));
                // myItemPos counts up from 0, so the list keeps the cursor's row order.
                favlist.add(myItemPos++,verse);
            }while(cursor.moveToNext());

        }

        cursor.close();
        db.close();
    	
    	return favlist;
    	
    }

    public boolean isAdded(String verseTitle)
    {
        boolean alreadyAdded =false;
        
        SQLiteDatabase db =this.getReadableDatabase();
        
        // The match is exact text equality on title; one or more matching rows give true, none
        // gives false.
        Cursor cursor=db.query(TABLENAME,new String[] {KEY_TITLE},
                KEY_TITLE+"=?",new String[] {verseTitle},null,null,null);

        if (cursor.getCount() > 0)
       	 	alreadyAdded = true;
       	 else
       		 alreadyAdded = false;
       	 
       	 
       	 cursor.close();
       	 
       	 db.close();
        

    	 return alreadyAdded;
    	   	
    	
    }
    

}
