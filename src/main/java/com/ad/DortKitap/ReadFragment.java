/*
 * Shows one page of a book in a WebView and lets the reader act on a single verse. The host calls
 * setArgs before the view is built. onCreateView then reads the book name from the folder's 0.dos
 * asset and turns the page's .dos asset into HTML with updateWebView; folders whose path contains
 * "kuran" get one clickable div per numbered verse. A tap on such a div runs the page's showMsg
 * script, which hands the verse number and text to MyJavaScriptInterface. That class stores them
 * in clickedDivID and clickedDivHTML and clicks a hidden button that opens the context menu, whose
 * handler saves, favourites, shares or copies the stored verse.
 */
package com.ad.DortKitap;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ReadFragment extends Fragment{

	
	public WebView readWebView;
	public TextView readTextView;
	
	/**
	 * Page number within the book folder; the page asset is dir + fileNo + ".dos", so fileNo 3
	 * with dir "veri/tevrat/" reads veri/tevrat/3.dos.
	 */
	public int fileNo=1;
	/**
	 * Page on which the searched verse lies; the verse named by div_id is scrolled to and
	 * highlighted only when this equals fileNo.
	 */
	public int srcFileNo=0;
	public int maxpage=1;
	public String dir;
	
	/**
	 * div_id is the searched verse number, empty when the page was not opened for a searched
	 * verse; folder is saved with last-read records and names the saved scroll position file.
	 */
	public String folder="",div_id="";	
	/**
	 * Plain text and number of the verse last tapped in the page, set from JavaScript by
	 * MyJavaScriptInterface.showMsg and read by the context menu actions.
	 */
	public String clickedDivHTML="";
	public int clickedDivID;
	
	public Context context;
	/**
	 * book comes from the folder's 0.dos asset and verseTitle from the first line of the page
	 * asset; both prefix the titles of saved and favourite verses.
	 */
	public String book = "", verseTitle = "";
	
	int y=0;
	
	/**
	 * Must be called before the view is created, since onCreateView and updateWebView read dir,
	 * fileNo, folder and div_id, and the menu actions use c as their Context.
	 */
	public void setArgs(String dir, int fileno, int maxpage, String folder, String div_id, int srcFileNo, Context c)
	{
		this.dir=dir;
		
		this.fileNo=fileno;
		this.maxpage=maxpage;
		this.folder=folder;
		this.div_id=div_id;
		this.srcFileNo = srcFileNo;
		context = c;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); 
		// Needed so the activity calls onCreateOptionsMenu and shows the scroll-to-top item.
		setHasOptionsMenu(true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		
        inflater.inflate(R.menu.gototop, menu);
	
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case R.id.gototop:
	        	readWebView.scrollTo(0, 0);
	            return true;	        
	        
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		
	    // onContextItemSelected switches on these same ids, so an id changed here needs its case
	    // changed there.
	    menu.add(Menu.NONE, Menu.FIRST, 0, "Kaldığım Yeri Kaydet");
	    menu.add(Menu.NONE, Menu.FIRST + 1, 0, "Favorilere Ekle");     
  	    menu.add(Menu.NONE, Menu.FIRST + 3, 0, "Paylaş");
  	    menu.add(Menu.NONE, Menu.FIRST + 4, 0, "Kopyala");
	}

	@SuppressLint("NewApi") @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
		case Menu.FIRST:
			
			LastReadDatabase ldb = new LastReadDatabase(context, null,null,1);
			
			// Book name, page title and verse number joined by spaces, e.g. book "Zebur", title
			// "Mezmur 1" and verse 4 give "Zebur Mezmur 1 4".
			String ttl = book+" "+verseTitle+" "+clickedDivID;
			
			ldb.add(String.valueOf(clickedDivID), dir, String.valueOf(fileNo), folder,clickedDivHTML,ttl,String.valueOf(maxpage));
			
			return true;
		case Menu.FIRST + 1:
			
			FavDatabase fdb = new FavDatabase(context, null,null,1);
			
			fdb.add(book+" "+verseTitle+" "+clickedDivID, clickedDivHTML);
			return true;
		case Menu.FIRST + 2:
			return true;
		case Menu.FIRST +3:
			//share
			
			Intent sendIntent = new Intent();
	        sendIntent.setAction(Intent.ACTION_SEND);
	        sendIntent.putExtra(Intent.EXTRA_TEXT, clickedDivHTML);
	        sendIntent.setType("text/plain");
	        startActivity(sendIntent);
			
			return true;
		case Menu.FIRST +4:
			
			 // Before Honeycomb only the text-only android.text.ClipboardManager exists; from
			 // Honeycomb on the content ClipboardManager takes a ClipData labelled with the verse
			 // number.
			 if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){ 
				 ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE); 
				 clipboard.setText(clickedDivHTML); 
			 }else{ 
				 android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE); 
				 ClipData clip = ClipData.newPlainText("ayet"+clickedDivID, clickedDivHTML);
				 clipboard.setPrimaryClip(clip);
			 }
			 Toast.makeText(context,"Seçili ayet Kopyalandı",Toast.LENGTH_SHORT).show();
			
			return true;
		}
		return super.onContextItemSelected(item);
	}
	
	/**
	 * Reads the book name from the folder's 0.dos asset, e.g. dir "veri/zebur/" opens
	 * "veri/zebur/0.dos", shows it in rbt and keeps it in book; on an IOException both are left
	 * unchanged.
	 */
	public void setBottomTextView(TextView rbt)
	{
		AssetManager assetManager = getActivity().getAssets();

		try {	            
			    InputStream in = assetManager.open(dir + "0" + ".dos");                 
			    // available() is taken as the whole asset size, so the name is read in one call.
			    byte [] b = new byte[in.available()];                   
			    in.read(b);
			    String bookName = new String(b).trim();
			    rbt.setText(bookName);
			    book= bookName;
			    in.close();
		}

		catch (IOException e) {
			
		}
	}
	
	ProgressBar pb;
	Button hiddenBtn,minusBtn,plusBtn;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)	{

		View v = inflater.inflate(R.layout.read, container, false);
		
		pb = (ProgressBar)v.findViewById(R.id.readProgressBar);
		
		
		hiddenBtn = (Button)v.findViewById(R.id.hiddenBtn);
		
		// opens the context menu for the verse clicked in the web view
		hiddenBtn.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// openContextMenu needs the view registered; unregistering right after keeps a
				// long press on the button from opening the menu.
				registerForContextMenu(v);
				getActivity().openContextMenu(v);
				unregisterForContextMenu(v);
			}
			
		});
		
		
		readWebView = (WebView)v.findViewById(R.id.webViewRead);
		
		WebSettings ws = readWebView.getSettings();
		// JavaScript is needed for goToDiv on load and for showMsg on verse taps.
		ws.setJavaScriptEnabled(true);		
		readWebView.setSaveEnabled(true);
		// Exposes MyJavaScriptInterface to page scripts as window.HTMLOUT, which the generated
		// showMsg function calls.
		readWebView.addJavascriptInterface(new MyJavaScriptInterface(container.getContext()), "HTMLOUT");
		readWebView.setBackgroundColor(Color.TRANSPARENT);
		
		
		
		readTextView = (TextView)v.findViewById(R.id.readTextView);
		
		TextView rbt = (TextView)v.findViewById(R.id.readBottomTextView);
		setBottomTextView(rbt);
		
		
		readWebView.setOnTouchListener(new View.OnTouchListener(){ 
			 public boolean onTouch(View v, MotionEvent event)
			 {
				            switch (event.getAction())
				           
				{ 
				
				         
				         case MotionEvent.ACTION_DOWN: 
				         
				         	break; 
				         
				         case MotionEvent.ACTION_UP: 
				        	               
				        	 break;
				         
				      }
				     // Returning false leaves every touch to the WebView's own scrolling and
				     // clicks.
				     return false;
				 }
		});
		
		readWebView.setWebViewClient(new WebViewClient() {
			  
		    // Records whether the latest event was a page start or an intercepted URL;
		    // onPageFinished hides the progress bar only when a start came after the last
		    // interception.
		    private final int PAGE_STARTED=1;
		    private final int PAGE_REDIRECTED=2;
		    private int webViewPreviousState;       
			
		    @Override
		    public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
		        
		    	webViewPreviousState=PAGE_REDIRECTED;
		    	
		        // Every link is loaded inside this WebView instead of being handed to another app.
		        readWebView.loadUrl(urlNewString);
		        return true;
		    }
		    @Override
		    public void onPageStarted(WebView view, String url, Bitmap favicon)
		    {

		        super.onPageStarted(view, url, favicon);

		        webViewPreviousState=PAGE_STARTED;
		        

		        if(pb.getVisibility()==View.GONE){
		            pb.setVisibility(View.VISIBLE);

		        }
		    }
		    @Override
		    public void onPageFinished(WebView view, String url) {

		        super.onPageFinished(view, url);

		        if(webViewPreviousState==PAGE_STARTED ){

		            pb.setVisibility(View.GONE);
		            
		            readWebView.loadUrl("javascript:window.HTMLOUT.getContentHeight(document.getElementsByTagName('html')[0].scrollHeight);");

		            
		            // For a page opened at a searched verse, reads the offset saved under folder +
		            // fileNo + "lastpagepos", e.g. folder "diyanet" and page 2 read
		            // "diyanet2lastpagepos"; any read or parse failure is ignored and y keeps its
		            // value.
		            if(!div_id.equals(""))
		            {
		            	
		            	try
		            	{
		            		FileInputStream fis = getActivity().openFileInput(folder+fileNo+"lastpagepos");
		            		
		            		byte[] bytes = new byte[1024];
		            		
		            		fis.read(bytes);
		            		fis.close();
		            		
		            		// Only up to 1024 bytes are read; trim also drops the zero bytes left
		            		// after shorter content, so "350.5" parses to 350.5 and the cast below
		            		// gives 350.
		            		float tmp = Float.valueOf((new String(bytes)).trim());
		            		
		            		readWebView.getContentHeight();
		            		
		            		y = (int)tmp;
		            		
		            	}catch(Exception e)
		            	{
		            		
		            	}
		            	
		            	
		            }
		            
		        }
		    }
		});

		readWebView.setWebChromeClient(new WebChromeClient(){

		    @Override
		    public boolean  onJsAlert    (WebView view, String url, String message, final JsResult result)
		    {

		        return super.onJsAlert(view, url, message, result);

		    }

		});
		
		// The page HTML is built once here; the UTF-8 charset keeps non-ASCII letters intact.
		readWebView.loadData(updateWebView(), "text/html; charset=utf-8", "utf-8");

		plusBtn = (Button)v.findViewById(R.id.plusBtn);
		  
		plusBtn.setOnClickListener(new View.OnClickListener(){
			  
			      @Override
			      public void onClick(View arg0)
			      {
			    	  	// Grows the default font by 2 and applies it only while the result is
			    	  	// below 40, e.g. 36 becomes 38 but 38 stays 38.
			    	  	int sz = readWebView.getSettings().getDefaultFontSize();
			    	  	
			    	  	sz = sz +2;
			    	  	
			    	  	if(sz<40)
			    	  	  	readWebView.getSettings().setDefaultFontSize(sz);
			    	  	
			      }
			});
		        
		minusBtn = (Button)v.findViewById(R.id.minusBtn);
		minusBtn.setOnClickListener(new View.OnClickListener(){
			 
			      @Override
			      public void onClick(View v)
				  {	 			    	  	
			    	  	// Shrinks by 2 and applies only while the result is above 5, e.g. 8
			    	  	// becomes 6 but 6 stays 6.
			    	  	int sz = readWebView.getSettings().getDefaultFontSize();
			    	  	
			    	  	sz = sz -2;
			    	  	
			    	  	
				  		if(sz>5)
				  		readWebView.getSettings().setDefaultFontSize(sz);
			    	  	
			      }
			});
		        
		
		
		return v; 
	
	}
	
	
	/**
	 * Builds the HTML for page dir + fileNo + ".dos": the first line becomes the title in
	 * readTextView and verseTitle, each later line one body line. Must run after readTextView is
	 * found, as in onCreateView. On an IOException it shows a toast and returns an empty string.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public String updateWebView()
	{
		String data="";
		
		 try {    
			 
			 	
			 	AssetManager assetManager = getActivity().getAssets();

	            InputStream in = assetManager.open(dir + fileNo + ".dos");                 
	            InputStreamReader istr = new InputStreamReader(in);            
	            BufferedReader reader = new BufferedReader(istr);                                           
	            StringBuffer buf = new StringBuffer(); 
	                        
	            {
	            	buf.append("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" />");
	            
	            	String js="<script language=\"javascript\">function goToDiv(){ ";
	            
	            	// scroll to and highlight the searched verse
	            	if(!div_id.equals("") && srcFileNo==fileNo)
	            	{
	            		// Targets the div_<number> ids written below, e.g. div_id "7" scrolls to
	            		// and colours div_7.
	            		js=js+"document.getElementById('div_" + div_id + "').scrollIntoView();";
	            		js=js+"document.getElementById('div_" + div_id + "').style.backgroundColor=\"#FFD000\";";
	            	}
	            
	            	js=js+ " } function showMsg(divid){ HTMLOUT.showMsg(divid, document.getElementById('div_'+divid).innerHTML); }</script>";
	            	buf.append(js);
	            	
	            	// goToDiv runs once the page has loaded, so the target div exists.
	            	buf.append("</head><body onload=\"goToDiv()\">");
	            }
	            buf.append("<br />"); 
	            
	            String str,st ="";            
	            
	            st=reader.readLine().trim();
	            readTextView.setText(st);
	            verseTitle = st;
	            
	            while (( str = reader.readLine()) != null) 
	            {        	
		            // Only folders whose path contains "kuran" get per-verse divs; other books are
		            // copied line by line.
		            if(!dir.contains("kuran"))
		            {
		            	buf.append(str+"<br />");
		            }
		            else
		            {
		            	// lines start with a verse number of up to three digits
		            	try
		            	{
		            		// Tries 3, then 2, then 1 leading characters as the number: "255 text"
		            		// gives 255, "12 text" fails on "12 " and gives 12, "7. text" gives 7;
		            		// a line shorter than the tried width throws and falls through the
		            		// same way.
		            		int i = Integer.parseInt(str.substring(0,3));
			            	buf.append("<div id=\"div_"+i+"\" onclick=\"showMsg("+i+")\"><b>"+str.substring(0,3)+"</b>"+str.substring(3)+"</div><br />");
		            	}catch(Exception e)
		            	{
		            		try
		            		{
		            			int i = Integer.parseInt(str.substring(0,2));
			            		buf.append("<div id=\"div_"+i+"\" onclick=\"showMsg("+i+")\"><b>"+str.substring(0,2)+"</b>"+str.substring(2)+"</div><br />");
		            		}catch(Exception e2)
			            	{
		            			try
		            			{
		            				int i = Integer.parseInt(str.substring(0,1));
					            	buf.append("<div id=\"div_"+i+"\" onclick=\"showMsg("+i+")\"><b>"+str.substring(0,1)+"</b>"+str.substring(1)+"</div><br />");	            				
		            			}catch(Exception e3)
		            			{
		            				 // Lines with no leading digit, empty ones included, are shown
		            				 // in italics without a div and cannot be tapped.
		            				 buf.append("<i>"+str+"</i><br />");
			            		}
			            	}
		            		
		            		
		            	}
		            	
		            }
	            }  


	            reader.close();
	            istr.close();            
	            in.close();

	            buf.append("<br /><br /></body></html>");

	            data = buf.toString();
			
			 
		 }catch (IOException e) {
			 Toast.makeText(getActivity(), "ERR: "+e.getMessage(), Toast.LENGTH_LONG).show();
		 }
		
		return data;
	}
	
	class MyJavaScriptInterface 
	{
		@SuppressWarnings("unused")
		Context mContext;
		       
		public MyJavaScriptInterface(Context c) {
		   mContext = c;
		 }
    
		@JavascriptInterface
		public void getContentHeight(String html)
		{
		}
		
		
		/**
		 * Called by the page's script off the UI thread, so the button click that opens the
		 * context menu is posted to the UI thread.
		 */
		@JavascriptInterface
		public void showMsg(int divid, String innerHTML)
		{

			clickedDivID=divid;
			// Html.fromHtml strips the tags, so "<b>12</b> text" is stored as "12 text" for
			// sharing, copying and saving.
			clickedDivHTML=Html.fromHtml(innerHTML).toString();
			
			hiddenBtn.post(new Runnable(){

				@Override
				public void run() {
					
					hiddenBtn.performClick();
					
				}});
			
		}

    }
}
