/*
 * Lists saved searches from SearchDatabase and lets the user re-run or delete one. onCreate loads
 * the saved searches once into srclist, which the list adapter shares. Tapping a row opens a
 * dialog. Its positive button starts SearchList with that search's text, folder and directory. Its
 * negative button deletes the database row and then the list entry.
 */
package com.ad.DortKitap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class LastSearched extends Activity {
	ListView lv;
	MyAdapter adapter;
	ArrayList<SearchObj> srclist;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lastsearched);

		SearchDatabase sdb = new SearchDatabase(this, null, null, 1);
		// srclist is assigned only here, so searches saved while this screen is open appear only
		// when it is created again.
		srclist = sdb.getAll();

		lv = (ListView) findViewById(R.id.lastSearchedListView);
		adapter = new MyAdapter(LastSearched.this,
				R.layout.lastsearchedlistviewrow, srclist);

		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, final int pos,
					long arg3) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(
						LastSearched.this);
				dialog.setTitle("");
				dialog.setMessage("Seçili veriyi sil, tekrar ara veya iptal etmek için geri tuşuna bas");
				dialog.setPositiveButton("Tekrar Ara", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						Intent i = new Intent(LastSearched.this,
								SearchList.class);
						i.putExtra("srcTxt", srclist.get(pos).getSrcVal());
						i.putExtra("folderName", srclist.get(pos)
								.getFolderName());
						i.putExtra("dir", srclist.get(pos).getDir());
						// A re-run passes maxpage 1; SearchList opens each hit with the page count
						// its row carries.
						i.putExtra("maxpage", 1);
						startActivity(i);
					}
				});
				dialog.setNegativeButton("Sil", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						SearchDatabase sdb = new SearchDatabase(
								LastSearched.this, null, null, 0);
						// The list entry is removed only after the database reports at least one
						// deleted row, so a failed delete leaves the screen unchanged and shows
						// the error toast instead.
						if (sdb.delete(srclist.get(pos).getId()) > 0) {
							// srclist is the same list object the adapter holds, so removing here
							// and calling notifyDataSetChanged is enough to drop the row from the
							// view.
							srclist.remove(pos);
							adapter.notifyDataSetChanged();
							Toast.makeText(LastSearched.this, "Veri silindi!",
									Toast.LENGTH_LONG).show();
						} else {
							Toast.makeText(LastSearched.this,
									"Seçili veri silinemedi!",
									Toast.LENGTH_LONG).show();
						}
					}
				});
				dialog.show();
			}
		});
	}

	/**
	 * Row adapter over the shared SearchObj list; its count and items come straight from that
	 * list.
	 */
	public class MyAdapter extends ArrayAdapter<SearchObj> {
		private Context context;
		private int resource;
		private ArrayList<SearchObj> srclist;
		private LayoutInflater inflater;

		public MyAdapter(Context context, int textViewResourceId,
				ArrayList<SearchObj> srclist) {
			super(context, R.layout.lastsearchedlistviewrow, srclist);
			resource = textViewResourceId;
			this.context = context;
			inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			this.srclist = srclist;
		}

		@Override
		public int getCount() {
			return srclist.size();
		}

		@Override
		public SearchObj getItem(int position) {
			return srclist.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position doubles as the item id, so ids shift when a row above is deleted.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a new row from the row layout, then fills its five text views
			// from the SearchObj at that position, labelling every value except the search text.
			View v = inflater.inflate(R.layout.lastsearchedlistviewrow, parent,
					false);

			SearchObj s = srclist.get(position);

			TextView srcTxt = (TextView) v.findViewById(R.id.textViewSrcTxt);
			TextView dateTxt = (TextView) v.findViewById(R.id.textViewSrcDate);
			TextView countTxt = (TextView) v
					.findViewById(R.id.textViewSrcCount);
			TextView resultCount = (TextView) v
					.findViewById(R.id.textViewSrcResultCount);
			TextView srcBook = (TextView) v.findViewById(R.id.textViewSrcBook);
			srcTxt.setText(s.getSrcVal());
			dateTxt.setText("Tarih: " + s.getSrcDate());
			countTxt.setText("Arama sayısı: " + s.getCount());
			resultCount.setText("Sonuç: " + s.getResultCount());
			srcBook.setText("Aranan kitap: " + s.getSearchedBook());
			return v;
		}
	}
}
