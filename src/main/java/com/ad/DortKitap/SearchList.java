/*
 * Runs a search passed in by intent extras and lists its hits. onCreate reads srcTxt, dir,
 * folderName and maxpage and starts LoadList, which builds the adapter with ListSearchAdapter in
 * the background. LoadList then shows the list, reports the hit count and logs the search in
 * SearchDatabase. Tapping a hit opens Read at that page with the verse number parsed from the
 * item's subtitle.
 */
package com.ad.DortKitap;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

public class SearchList extends Activity {
	
	ListView lv;
	LoadList loadList;
	String srcTxt="";
	String dir="";
	String folderName="";
	int maxpage=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	        
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.searchlist);
	    
	    lv = (ListView)findViewById(R.id.searchListListView);
	    
	    loadList = new LoadList();
	    Bundle extras = getIntent().getExtras();
	    
	    // Without extras no search starts and the list stays empty; any exception while reading
	    // them is ignored.
	    if(extras != null)
	    {
	    	try
	    	{
	    		srcTxt = extras.getString("srcTxt");
	    		dir = extras.getString("dir");
	    		folderName = extras.getString("folderName");
	    		maxpage = extras.getInt("maxpage");
	    		loadList.execute(new String[] { srcTxt, dir, folderName });
	    	}catch(Exception e){}	
	    }
	    
	    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	        @SuppressWarnings("unchecked")
			@Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	        	
	    		// Each item maps "fileno" to the page, "maxpage" to the book's page count and
	    		// "subtitle" to text starting with the verse number.
	    		HashMap<String, String> o = (HashMap<String, String>) lv.getItemAtPosition(position);
	    		String fileno = o.get("fileno");
	    		String str = o.get("subtitle");
	            
	        	try
	        	{        		
	        		Intent i = new Intent(SearchList.this, Read.class);
	        		i.putExtra("fileno", fileno);
	        		// fileno is passed on as the item's string, while maxpage is parsed to an int.
	        		i.putExtra("maxpage", Integer.parseInt(o.get("maxpage")));
	        		i.putExtra("folder", folderName);
	        		i.putExtra("dir", dir);
	        		
	        		// the verse number is the leading one to three digits
	        		Integer divid;
	        		
	        		try
	            	{
	        			// Same widths as the page builder: "12 text" fails at 3 characters and
	        			// gives 12 at 2; a subtitle with no leading digit gives null, sent as an
	        			// empty divid.
	        			divid = Integer.parseInt(str.substring(0,3));
	            	}catch(Exception e)
	            	{
	            		try
	            		{
	            			divid = Integer.parseInt(str.substring(0,2));
	            		}catch(Exception e2)
		            	{
	            			try
	            			{
	            				divid = Integer.parseInt(str.substring(0,1));      				
	            			}catch(Exception e3)
	            			{
	            				divid = null;	
		            		}
		            	}
	            		
	            		
	            	}
	        		i.putExtra("divid", divid==null?"":divid.toString());
	        		
	        		startActivity(i);
	        		
	        	}catch(Exception e)
	        	{
	        		Toast.makeText(getBaseContext(), "ERR: "+e.getMessage(), Toast.LENGTH_LONG)
	    	    	.show();
	        	}
	        }
	    });   
	    
	}
	
	private class LoadList extends AsyncTask<String, Void, ListAdapter> {

		ProgressDialog progDialog;
		
		ListAdapter adapter = null;
		
		@Override
		protected ListAdapter doInBackground(String... params) {
			
			// Runs off the UI thread. params holds the search text, dir and folder name, in that
			// order.
			adapter = ListSearchAdapter.getAdapter(SearchList.this,params);
			return adapter;
		}
		
		@Override
		protected void onPostExecute(ListAdapter result) {

			// Runs on the UI thread after the search. The shown count is the number of list items,
			// and the search is logged with that count even when it is zero, using folderName as
			// the book.
			lv.setAdapter(result);
			
			LinearLayout ll = (LinearLayout)findViewById(R.id.srcLayout);			
			
			TextView nores = (TextView)ll.findViewById(R.id.noresult);
			nores.setText(lv.getCount()+" sonuç bulundu");
			
			 SearchDatabase sdb = new SearchDatabase(getBaseContext(), null, null, 1);

				
			  sdb.add(srcTxt, lv.getCount(), folderName);			
	        	
			progDialog.dismiss();
		}
		
		@Override
		protected void onPreExecute() {
		    super.onPreExecute();
		    // The dialog is cancelable; cancelling only closes it, and the search task keeps
		    // running.
		    progDialog = new ProgressDialog(SearchList.this);
		    progDialog.setMessage("Arıyor...");
		    progDialog.setIndeterminate(false);
		    progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		    progDialog.setCancelable(true);
		    progDialog.show();
		}
	}   	
}
