package com.ad.DortKitap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Chooser for the four gospels. Each known button id gives a name and a dir ending in "/", which go
 * to ListActivity.
 */
public class IncilActivity extends Activity implements View.OnClickListener
{
	
	// Insert the Ad Unit ID
	String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	private AdView adView;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
    	setContentView(R.layout.incil);
        
        // Look up the AdView as a resource and load a request.
        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        
    }

    public void onClick(View view)
    {
    	String name="",dir="";
    	
    	switch(view.getId())
    	{
        case R.id.btn_matta:
      	   name="matta";
      	   dir="veri/incil/matta/";
      	   break;
               
         case R.id.btn_markos:
      	   name="markos";
      	   dir="veri/incil/markos/";
      	   break;

         case R.id.btn_luka:
      	   name="luka";
      	   dir="veri/incil/luka/";
      	   break;
      	   
        case R.id.btn_yuhanna:
      	   name="yuhanna";
      	   dir="veri/incil/yuhanna/";
      	   break;
      	   
      	   // An unknown view id leaves name and dir empty, and ListActivity is still started with
      	   // those empty extras.
      	   default:
      	   break;
    	}
        
		 Intent i = new Intent(this,ListActivity.class);
	    	  i.putExtra("name", name);
	    	  i.putExtra("dir", dir);
		 startActivity(i);    	
    	
    }

}
