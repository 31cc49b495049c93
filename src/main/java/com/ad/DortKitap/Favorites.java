/*
 * Lists saved favourites from FavDatabase and lets the user delete, share or copy one through a
 * context menu opened by either a tap or a long press. favlist is loaded once in onCreate and is
 * the same list the adapter holds, so removing an item from it and calling notifyDataSetChanged
 * updates the screen without reloading. Both menu triggers record the chosen position, info text
 * and id in fields that onContextItemSelected reads afterwards.
 */
package com.ad.DortKitap;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Favorites extends Activity{

MyAdapter adapter;
ListView lv;
ArrayList<FavVerse> favlist;
String clickedDivHTML="";
int clickedDivID;
int clickedItemPos=0;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.favorites);
        
        FavDatabase fdb = new FavDatabase(this,null,null,1);
        favlist=fdb.getAll();
        lv= (ListView)findViewById(R.id.favListView);
        
        adapter = new MyAdapter(this,R.layout.favrow,favlist);
        lv.setAdapter(adapter);
        
        // Registering the list lets a long press open the context menu; a tap opens it through
        // openContextMenu below.
        registerForContextMenu(lv);

               
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				// The menu handler reads these fields, not the ContextMenuInfo. onCreateContextMenu
				// sets them again from the menu info, also on a long press.
				clickedItemPos = position;
				clickedDivHTML = favlist.get(position).getInfo();
      		    clickedDivID = favlist.get(position).getId();
      		    openContextMenu(view); 
			}
        });


        
    }
    
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
      super.onCreateContextMenu(menu, v, menuInfo);
        // The ListView's menu info gives the row position, which is used to refresh the selected
        // fields before items 1 to 3 are added.
        clickedItemPos = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;
        clickedDivHTML = favlist.get(clickedItemPos).getInfo();
        clickedDivID = favlist.get(clickedItemPos).getId();
        menu.add(0, 1, 0, "Sil");
        menu.add(0, 2, 0, "Payla\u015f");
        menu.add(0, 3, 0, "Kopyala");
	  
    	
    }
    
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
    public boolean onContextItemSelected(MenuItem item) {
    	int menuItemIndex = item.getItemId();
    	switch (menuItemIndex) {
           case 1:
            	
            	// The row is deleted by its database id, and the in-memory entry is removed only
            	// if the database reports a deleted row, keeping list and table in step;
            	// clickedItemPos indexes favlist, which matches the adapter positions.
            	FavDatabase fdb =new FavDatabase(this,null,null,1);
            	if(fdb.delete(favlist.get(clickedItemPos).getId())){
            		
            		
            	favlist.remove(clickedItemPos);
                adapter.notifyDataSetChanged();
            	Toast.makeText(this,"Veri silindi!",Toast.LENGTH_LONG).show();
            	}
            	
        	  return true;
           case 2:
        	  // Share the selected verse as plain text
        	  Intent sendIntent = new Intent();
        	  // ACTION_SEND with type text/plain hands the info text to whichever app the user
        	  // picks.
        	  sendIntent.setAction(Intent.ACTION_SEND);
        	  sendIntent.putExtra(Intent.EXTRA_TEXT, clickedDivHTML);
        	  sendIntent.setType("text/plain");
        	  startActivity(sendIntent);
              return true;
           case 3:
           	// Before Honeycomb only the text clipboard exists; from Honeycomb on a ClipData is
           	// used, labelled "ayet" followed by the id, e.g. ayet12 for id 12.
           	if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
           	{
            			//GingerBread and below
           		android.text.ClipboardManager clipboard = 
        				(android.text.ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
           		clipboard.setText(clickedDivHTML);
           	 }
            else
            {
            		//Honeycomb and above
            	android.content.ClipboardManager clipboard = 
             (android.content.ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
            	ClipData clip = 
             ClipData.newPlainText("ayet"+clickedDivID,clickedDivHTML);
            	clipboard.setPrimaryClip(clip);
            }
            Toast.makeText(this, "Se\u00e7ili ayet Kopyaland\u0131", 
                           Toast.LENGTH_SHORT).show();
            return true;
          default:
        	    return super.onContextItemSelected(item);
         }
         
      
    }
    
    
/**
 * Adapter for favrow rows backed by the same favlist the activity edits; getItemId returns the
 * position, not the database id, so deletes read the FavVerse's own id instead.
 */
public class MyAdapter extends ArrayAdapter {
	
    private int resource;
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<FavVerse> favlist;
    

    public MyAdapter(Context ctx,int res,ArrayList<FavVerse> objects) {
        super(ctx,R.layout.favrow, objects);

        resource=res;
        context=ctx;
        inflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        favlist=objects;

    }

    
    
	@Override
	public int getCount()
	{
		return favlist.size();
	}

	@Override
	public FavVerse getItem(int position)
	{
		return favlist.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}


	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Each call inflates a new favrow and fills its title and info from the item at this
		// position.
		View  row = inflater.inflate(R.layout.favrow, parent,false); 
		
		FavVerse item =favlist.get(position);
		
		TextView titleTxt=(TextView)row.findViewById(R.id.textViewFavTitle);
		TextView infoTxt=(TextView)row.findViewById(R.id.textViewFavInfo);

		titleTxt.setText(item.getTitle());
		infoTxt.setText(item.getInfo());
		
		return row;
	}
	
}

}
