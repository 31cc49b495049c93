/*
 * Shows the chapter list of one book folder from the app's assets and starts reading or searching
 * in it. onCreate takes the folder name and asset directory from the intent and loads dir +
 * "liste.dos", one line per chapter. It records the line count as maxpage. Tapping a row opens
 * Read at that chapter, the search box opens SearchList, and the options menu reopens the page
 * saved under the folder's name.
 */
package com.ad.DortKitap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ListActivity extends Activity {
	/**
	 * Number of chapters, taken from the listing's line count and passed on to Read and
	 * SearchList.
	 */
	int maxpage;
	String name = "";
	String dir = "";
	private AdView adView;
	String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// get folder name and directory
		Bundle extras = getIntent().getExtras();

		// Without extras, name and dir stay empty, so the listing is looked up as "liste.dos" at
		// the asset root.
		if (extras != null) {
			try {
				name = extras.getString("name");
				dir = extras.getString("dir");
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}

		ListView lv = (ListView) findViewById(R.id.listListView);
		AssetManager assetManager = getAssets();
		String str = "";
		// If the listing cannot be opened, str stays empty and split returns one empty string, so
		// the list shows a single blank row and maxpage is 1.
		try {
			InputStream in = assetManager.open(dir + "liste.dos");

			int size = in.available();
			byte[] buffer = new byte[size];
			in.read(buffer);
			in.close();
			str = new String(buffer);
		} catch (IOException e1) {
		}
		String[] values = str.split("\n");
		maxpage = values.length;

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.listviewitem, values);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				try {
					Intent i = new Intent(ListActivity.this, Read.class);
					// Chapter numbers start at 1, so list position 0 opens fileno "1".
					i.putExtra("fileno", String.valueOf(position + 1));
					i.putExtra("maxpage", maxpage);
					i.putExtra("folder", name);
					i.putExtra("dir", dir);
					i.putExtra("divid", "");
					startActivity(i);
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		final ImageButton srcBtn = (ImageButton) findViewById(R.id.searchBtnList);
		final EditText srcTxt = (EditText) findViewById(R.id.searchTxtList);
		srcTxt.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean result = false;
				// ENTER key down is consumed; on ENTER key up the search button is clicked, so one
				// press runs startSearch once.
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					result = true;
				} else if ((event.getAction() == KeyEvent.ACTION_UP)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					srcBtn.performClick();
				}
				return result;
			}
		});
		srcBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startSearch(srcTxt);
			}
		});
	}

	@SuppressLint("ShowToast")
	public void startSearch(EditText srcTxt) {
		InputMethodManager imm = (InputMethodManager) getBaseContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(srcTxt.getWindowToken(), 0);
		String txt = srcTxt.getText().toString().trim();
		// At least two characters are needed after trimming, so " a " is rejected and "ab" starts
		// a search.
		if (txt.length() < 2) {
			Toast.makeText(this,
					"Lütfen aramak istediğiniz kelimeyi yazınız!",
					Toast.LENGTH_LONG).show();
		} else {
			Intent i = new Intent(this, SearchList.class);
			i.putExtra("srcTxt", txt);
			i.putExtra("folderName", name);
			i.putExtra("dir", dir);
			i.putExtra("maxpage", maxpage);
			startActivity(i);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 0, 0, "Son okuduğum sayfaya git");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 0:
			try {
				// The file holds the chapter number as text. Reading into a 1024-byte buffer
				// leaves trailing zero bytes, which trim removes because they fall below the space
				// character. A missing file throws and shows the not-found toast.
				FileInputStream fis = openFileInput(name + "lastpage");
				byte[] bytes = new byte[1024];
				fis.read(bytes);
				fis.close();
				Intent i = new Intent(ListActivity.this, Read.class);
				i.putExtra("fileno", new String(bytes).trim());
				i.putExtra("maxpage", maxpage);
				i.putExtra("folder", name);
				i.putExtra("dir", dir);
				i.putExtra("divid", "");
				startActivity(i);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Kayıt bulunamadı!",
						Toast.LENGTH_SHORT).show();
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
