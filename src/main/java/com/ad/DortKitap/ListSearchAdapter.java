/*
 * Scans every chapter file of a folder for lines containing the search text and wraps the hits in
 * a two-line list adapter. The chapter count comes from the listing file, and chapter i+1 is read
 * from dir + (i+1) + ".dos".
 */
package com.ad.DortKitap;

import android.content.Context;
import android.content.res.AssetManager;
import android.widget.ListAdapter;
import android.widget.SimpleAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public class ListSearchAdapter {
	/**
	 * params must have at least three elements; reading them happens outside the try blocks, so a
	 * shorter array throws.
	 */
	public static ListAdapter getAdapter(final Context context, String[] params) {
		ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
		BufferedReader reader;
		String srcTxt = params[0];
		String dir = params[1];
		String folderName = params[2];
		try {
			AssetManager assetManager = context.getAssets();
			String str1 = "";
			try {
				InputStream in = assetManager.open(dir + "liste.dos");

				int size = in.available();
				byte[] buffer = new byte[size];
				in.read(buffer);
				in.close();
				str1 = new String(buffer);
			} catch (IOException e1) {
			}
			String[] values = str1.split("\n");
			int max = values.length;
			for (int i = 0; i < max; i++) {
				InputStream innerinput;
				try {
					// A chapter file that fails to open or read is skipped, and the scan continues
					// with the next one.
					innerinput = assetManager.open(dir + (i + 1) + ".dos");
					InputStreamReader istr = new InputStreamReader(innerinput);
					reader = new BufferedReader(istr);
					String str;
					while ((str = reader.readLine()) != null) {
						// Only lines containing at least one digit are searched; both sides are
						// upper-cased, so "Rab" matches "RAB".
						if (str.matches(".*\\d+.*")) {
							if(str.toUpperCase().contains(srcTxt.toUpperCase())){
								HashMap<String, String> map = new HashMap<String, String>();
								map.put("title", values[i]);
								map.put("subtitle", str);
								// maxpage and fileno travel with each hit, but only title and
								// subtitle are bound to row views.
								map.put("maxpage", "" + max);
								map.put("fileno", "" + (i + 1));
								mylist.add(map);
							}
						}
					}
					reader.close();
				} catch (IOException e) {
				}
			}
		} catch (Exception e) {
		}
		ListAdapter adapter = new SimpleAdapter(context, mylist,
				R.layout.listlayout, new String[] { "title", "subtitle" },
				new int[] { R.id.title, R.id.subtitle });
		return adapter;
	}

	public static boolean isNumeric(String str) {
		// Accepts an optional sign, digits and an optional fraction: "-3.5" and "42" match, "3."
		// does not, and the empty string does.
		return str.matches("[+-]?\\d*(\\.\\d+)?"); 
	}
}
