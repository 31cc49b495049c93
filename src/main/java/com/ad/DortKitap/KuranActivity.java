/*
 * Offers one button per Quran translation and opens ListActivity for the chosen one, loading a
 * banner ad on start. onClick maps each known button id to a name and a dir under veri/kuran/
 * ending in a slash.
 */
package com.ad.DortKitap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class KuranActivity extends Activity implements View.OnClickListener{

// Insert the Ad Unit ID
String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
private AdView adView;


	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
	    setContentView(R.layout.kuran);

	    // Look up the AdView as a resource and load a request.
	    AdView adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

	    
	}

    public void onClick(View v)
    {
    	String name="",dir="";
    	
    	// An id missing from this switch still reaches the startActivity below, with both extras
    	// left as empty strings. btn_yuksel maps to the name eyuksel, so name and dir need not
    	// follow the button id.
    	switch(v.getId())
    	{
    	
        case R.id.btn_golpinarli:
     	   name="golpinarli";
     	   dir="veri/kuran/golpinarli/";
     	   break;
                  
    	case R.id.btn_diyanet:
     	   name="diyanet";
     	   dir="veri/kuran/diyanet/";
     	   break;

    	case R.id.btn_yuksel:
      	   name="eyuksel";
      	   dir="veri/kuran/eyuksel/";
      	   break;

    	case R.id.btn_elmalili:
       	   name="elmalili";
       	   dir="veri/kuran/elmalili/";
       	   break;
       	   
    	case R.id.btn_mesed:
       	   name="mesed";
       	   dir="veri/kuran/mesed/";
       	   break;
       	  
    	case R.id.btn_syildirim:
       	   name="syildirim";
       	   dir="veri/kuran/syildirim/";
       	   break;
    	
    	case R.id.btn_yasarnuri:
       	   name="yasarnuri";
       	   dir="veri/kuran/yasarnuri/";
       	   break;


       	   
      	   default:
      	   break;
    	}
        
		 Intent i = new Intent(this,ListActivity.class);
	    	  i.putExtra("name", name);
	    	  i.putExtra("dir", dir);
		 startActivity(i);

    }

	@Override
	protected void onPause()
	{
		super.onPause();
	}	
}
