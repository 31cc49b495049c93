/*
 * Shows entries from LastReadDatabase and lets the user resume reading one or delete it through a
 * context menu opened by a tap or a long press. vlist is loaded once in onCreate and shared with
 * the adapter, so removing from it and notifying the adapter refreshes the screen. clickedItemPos
 * carries the chosen row from menu creation to item selection.
 */
package com.ad.DortKitap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

public class LastRead extends Activity {

	MyAdapter adapter;
	ListView lv;
	ArrayList<Verse> vlist;
	int clickedItemPos=0;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lastread);
        
        LastReadDatabase ldb=new LastReadDatabase(this,null,null,1);
        vlist= ldb.getAll();
        
        lv= (ListView)findViewById(R.id.lastReadListViev);
        adapter= new MyAdapter(this,R.layout.lastreadlistviewitem,vlist);
        lv.setAdapter(adapter);
        
        
        
        // Registering enables the long press; taps open the same menu through openContextMenu.
        registerForContextMenu(lv);
        
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				// onContextItemSelected uses this position to find the tapped entry;
				// onCreateContextMenu sets it again from the menu info, also on a long press.
				clickedItemPos=position;
				openContextMenu(view);
			}
        });
    }
    
    
    @Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		
		super.onCreateContextMenu(menu, v, menuInfo);
		// The ListView's menu info gives the row position, which indexes vlist directly because
		// the adapter shows vlist in order.
		clickedItemPos = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;
	    menu.add(0, 1, 0, "Okumaya Devam Et");
	    menu.add(0, 2, 0, "Sil");
	}




	@Override
    public boolean onContextItemSelected(MenuItem item) {
    
    	int menuItemIndex = item.getItemId();
    	switch (menuItemIndex) {
           case 1:
        	   // Resuming passes the entry's fileNo, maxpage, folder, dir and div_id values to
        	   // Read under the keys fileno, maxpage, folder, dir and divid.
        	   Verse v = vlist.get(clickedItemPos);
        	   Intent i= new Intent(this,Read.class);
        	   i.putExtra("fileno", v.fileNo);
        	   i.putExtra("maxpage", Integer.valueOf(v.maxpage));
        	   i.putExtra("folder", v.folder);
        	   i.putExtra("dir", v.dir);
        	   i.putExtra("divid", v.div_id);
        	   
        	   startActivity(i);
              return true;
           case 2:
           	
           	LastReadDatabase fdb =new LastReadDatabase(this,null,null,1);
           	// The database row is deleted by the Verse's id, and the list entry and adapter change
           	// only when delete returns true, so a failed delete leaves the screen as it was.
           	if(fdb.delete(vlist.get(clickedItemPos).getId())){
           		
           	vlist.remove(clickedItemPos);
               adapter.notifyDataSetChanged();
           	Toast.makeText(this,"Veri silindi!",Toast.LENGTH_LONG).show();
           	}
           	
   				 return true;
        		
         default:
        	    return super.onContextItemSelected(item);
         }
    	
    }
    

    /**
     * Adapter backed by the activity's vlist; getItemId returns the position rather than a
     * database id.
     */
    public class MyAdapter extends ArrayAdapter {
    	
		private int resource;
    	private Context context;
    	private ArrayList<Verse> vlist;
        private LayoutInflater inflater;

    	public MyAdapter(Context context,int res,ArrayList<Verse> objects)
    	{
    		super(context,res, objects);
            
    		resource=res;
    		this.context=context;
    		vlist =objects;
    		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	}
    	
		@Override
		public int getCount() {
			return vlist.size();
		}

		@Override
		public Verse getItem(int position) {
			return vlist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// Each call inflates a fresh row and sets the title and info of the Verse at that
			// position.
			View  row = inflater.inflate(R.layout.lastreadlistviewitem, parent,false); 
			
			Verse item =vlist.get(position);
			
			
			TextView titleText=(TextView)row.findViewById(R.id.textViewLVItemTitle);
			
			titleText.setText(item.getTitle());
			
			TextView infoText=(TextView)row.findViewById(R.id.textViewLVItem);
			
			infoText.setText(item.getInfo());
			
			return row;
		}
    	
    }
}
