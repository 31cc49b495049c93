package com.ad.DortKitap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database file "dortkitap" followed by tableName, so it shares no file with SearchDatabase.
 * Each instance works on the table named by tableName. The name, factory and version arguments are
 * ignored, and the fixed constants are passed instead.
 */
public class DatabaseHandler extends SQLiteOpenHelper{

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME ="dortkitap";
    private String tableName="";

    private final String 
    KEY_ID="id",
    		DIR="dir",
    		FILE_NO="fileno",
    		FOLDER="folder",
    		DIV_ID="divid";
    		private final String INFO="info";
    		

    public DatabaseHandler(Context context, String name, SQLiteDatabase.CursorFactory factory,
    									int version, String tableName)
    {
    	super(context, DATABASE_NAME + tableName, null, DATABASE_VERSION);
    	this.tableName=tableName;
    }

    public void onCreate(SQLiteDatabase db){

    	// tableName is concatenated into the SQL, so it must be a plain SQL identifier.
    	// SQLiteOpenHelper runs this only when the file is first created; each table has its own file.
    	String CREATE_TABLE ="CREATE TABLE " +tableName+ 	"("
    										+KEY_ID+ " INTEGER PRIMARY KEY, "
    										+DIR+" TEXT, "
    										+FILE_NO+" TEXT, "
    										+FOLDER+" TEXT, "
    										+DIV_ID+" TEXT, "
    										+INFO+" TEXT)";
    	db.execSQL(CREATE_TABLE);
    }

     public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){

    	   // An upgrade drops the table with every row and recreates it empty.
    	   db.execSQL("DROP TABLE IF EXISTS "+tableName);
    	   onCreate(db);
     }

     public void add(Verse verse){

        SQLiteDatabase db =this.getWritableDatabase();
        
        ContentValues values= new ContentValues();
        
        values.put(DIR,verse.getDir());
        values.put(FILE_NO, verse.getFileNo());
        values.put(FOLDER,verse.getFolder());
        values.put(DIV_ID,verse.getDivID());
        values.put(INFO,verse.getInfo());
        
        // id is not put, so SQLite assigns it as the INTEGER PRIMARY KEY rowid.
        db.insert(tableName,null,values);
        
        db.close();
     }

     public Verse getById(int id){
    	 
    	 SQLiteDatabase db=this.getReadableDatabase();

    	 Cursor cursor=db.query(tableName,new String[] {DIR,FILE_NO,
    			 FOLDER,DIV_ID,INFO},
    			 KEY_ID+"=?",new String[] { String.valueOf(id)},null,null,null);
    	 
    	 // No row with this id gives null.
    	 if(!cursor.moveToFirst())
    	 {
    		 cursor.close();
    		 return null;
    	 }
    	 
    	 Verse verse=new Verse();
    	 
    	 verse.setId(id);
    	 // Column indexes follow the projection order: 0 dir, 1 fileno, 2 folder, 3 divid, 4 info.
    	 verse.setDir(cursor.getString(0));
    	 verse.setFileNo(cursor.getString(1));
    	 verse.setFolder(cursor.getString(2));
    	 verse.setDivId(cursor.getString(3));
    	 verse.setInfo(cursor.getString(4));
    	 cursor.close();

    	 return verse;
     }
     
     public void delete(Verse verse) {
    	    SQLiteDatabase db = this.getWritableDatabase();
    	    db.delete(tableName, KEY_ID + "=?",
    	    new String[] { String.valueOf(verse.getId()) });
    	    db.close();
    	}


}
