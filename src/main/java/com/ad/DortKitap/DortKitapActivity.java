/*
 * Serves as the home screen: it loads a banner ad, then routes each of its five image buttons to
 * another screen. Two buttons open the Kuran and Incil chooser activities, two open ListActivity
 * directly with a fixed name and dir, and the menu button starts LeftMenu for a result.
 * onActivityResult reads the extras LeftMenu sends back and either shows an about dialog or starts
 * LastRead, Favorites or LastSearched. The options menu callbacks offer the same kind of about
 * dialog, plus an exit that finishes the activity.
 */
package com.ad.DortKitap;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class DortKitapActivity extends Activity implements View.OnClickListener
{
    ImageButton btnKuran, btnIncil, btnTevrat, btnZebur,btnMenu;
    private AdView adView;
   
   	// Insert the Ad Unit ID
   	String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";




    
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getPreferences(MODE_PRIVATE);
        getResources().getInteger(R.integer.usage_counter);

        setContentView(R.layout.layout);

   	    // Initialize the Google Mobile Ads SDK.
   	    MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Look up the AdView as a resource and load a request.
        AdView adView = (AdView)this.findViewById(R.id.adView);
        // The Mobile Ads SDK is initialized just above, before this request is built; an AdRequest
        // built with no options asks for a default ad for the banner in the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Each lookup result is kept in a field because onClick compares the clicked view against
        // these exact objects; the menu button is found under the id imageButton.
        btnKuran = (ImageButton)findViewById(R.id.btnKuran);
        btnKuran.setOnClickListener(this);
        
        btnIncil = (ImageButton)findViewById(R.id.btnIncil);
        btnIncil.setOnClickListener(this);
       
        btnTevrat = (ImageButton)findViewById(R.id.btnTevrat);
        btnTevrat.setOnClickListener(this);
        
        btnZebur = (ImageButton)findViewById(R.id.btnZebur);
        btnZebur.setOnClickListener(this);
        
        btnMenu = (ImageButton)findViewById(R.id.imageButton);
        btnMenu.setOnClickListener(this);

    }


    /**
     * Neither requestCode nor resultCode is checked; only the keys in the returned extras decide
     * what happens.
     */
    @Override
   	protected void  onActivityResult  (int requestCode, 
   									   int resultCode, 
   									   Intent data)
   	{
   	  super.onActivityResult (requestCode, resultCode, data);
   		
      // The key present in the extras LeftMenu returns decides the action. Keys are tested in this
      // order and the first match wins: "hakkinda", "lastread", "favorites", "lastsearched". Any
      // other key, or a result with no extras, does nothing.
      if(data == null || data.getExtras() == null)
         return;
      if(data.getExtras().containsKey("hakkinda"))
      {
      	 // The about dialog has a single negative button that dismisses it, and
      	 // setCancelable(true) also lets the back key close it.
      	 AlertDialog.Builder builder = new AlertDialog.Builder(this);
      	 builder.setTitle("Hakk\u0131nda");
         builder.setNegativeButton("Kapat", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               dialog.dismiss();
        	}});
            //Bu alanda uygulamaya dair istediğimiz bilgileri kullanıcıya sunabiliriz..
            builder.setMessage("D\u00f6rt Kitap 2.0 \n" + 
    				 		   " Uygulama ile ilgili sorularinizi info@mail.example adresine iletebilirsiniz."); 
            builder.setCancelable(true);
            builder.show();
      }
      else
      if(data.getExtras().containsKey("lastread"))
      {
    	  Intent i = new Intent(this,LastRead.class);
    	  startActivity(i);
      }
      else
      if(data.getExtras().containsKey("favorites"))
      {
    	  Intent i = new Intent(this,Favorites.class);
    	  startActivity(i);
      }
      else
      if(data.getExtras().containsKey("lastsearched"))
      {
    	  Intent i = new Intent(this,LastSearched.class);
    	  startActivity(i);
      }


   	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each call starts LeftMenu for a result with request code 1, the same as the menu button,
        // and returning false tells the framework not to show an options menu.
        Intent i = new Intent(this,LeftMenu.class);
        startActivityForResult(i, 1);
		return false;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // About shows the same kind of dialog as the hakkinda result and exit finishes this
            // activity; both return true to mark the item as handled, and any other id goes to the
            // superclass.
            case R.id.about:

            	 AlertDialog.Builder builder = new AlertDialog.Builder(this);
            	 builder.setTitle("Hakk\u0131nda");
               builder.setNegativeButton("Kapat", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                     dialog.dismiss();
             	}});
                 //Bu alanda uygulamaya dair istediğimiz bilgileri kullanıcıya sunabiliriz..
                 builder.setMessage("D\u00f6rt Kitap 2.1 \n" + 
                		   			" Uygulama ile ilgili sorularinizi info@mail.example adresine iletebilirsiniz."); 
                 builder.setCancelable(true);
                 builder.show();
                return true;
            case R.id.exit:
            	finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    
    
    
	public void onClick(View v)
	{
	    // Buttons are matched by reference.
	    if(v == btnKuran)
	        {
	    	   Intent i = new Intent(this,KuranActivity.class);
	    	   startActivity(i);
	        }

	    if(v == btnIncil)
	    	{
	    		 Intent i = new Intent(this,IncilActivity.class);
		    	 startActivity(i);
	    	}
			
	    if(v == btnTevrat)
        {
  	       // Tevrat and Zebur skip any chooser and open ListActivity directly, passing the same
  	       // name and dir extras that KuranActivity builds; dir ends in a slash.
  	       Intent i = new Intent(this,ListActivity.class);
  		   i.putExtra("name", "tevrat");
  		   i.putExtra("dir", "veri/tevrat/");
  		   startActivity(i);
        }

	    if(v == btnZebur)
		{
	  	       Intent i = new Intent(this,ListActivity.class);
	  	       i.putExtra("name", "zebur");
	  	       i.putExtra("dir", "veri/zebur/");
	  		   startActivity(i);
		}
	    if(v == btnMenu)
	    	 {
	             // Started for a result so that the choice made in LeftMenu comes back through
	             // onActivityResult.
	             Intent i = new Intent(this,LeftMenu.class);
	        	 startActivityForResult(i, 1);
	    	 }
	}
	
	@Override
	public void onDestroy()
	{
			super.onDestroy();
	}

    @Override
    public void onResume() {
        super.onResume();

        
    }



}
