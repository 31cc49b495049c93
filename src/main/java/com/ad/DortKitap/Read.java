/*
 * Takes a book's location, start page, page count and verse to mark from the launching Intent's
 * extras, then lets a ViewPager build a ReadFragment for each position on demand. Fragments are
 * recorded in pages so that context-menu choices reach the one shown, and onPause writes the shown
 * page back out.
 */
package com.ad.DortKitap;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import java.io.FileOutputStream;

/**
 * Shows the pages of one book, each a ReadFragment, in a ViewPager that opens at page "fileno".
 * The page shown is saved to the private file folder + "lastpage" when the screen is left.
 */
public class Read extends FragmentActivity {
	ViewPager pager;
	/**
	 * Indexed by pager position, which is the page number minus one; an entry stays null until the
	 * adapter has built that page.
	 */
	ReadFragment[] pages;
	String folder = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.readfr);

		Bundle extras = getIntent().getExtras();
		final String dir = extras.getString("dir");
		final String divid = extras.getString("divid");
		final int fileno = Integer.parseInt(extras.getString("fileno"));
		final int maxpage = extras.getInt("maxpage");
		folder = extras.getString("folder");
		pages = new ReadFragment[maxpage];

		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Only the page Read was opened at highlights divid.
				ReadFragment f = new ReadFragment();
				f.setArgs(dir, position + 1, maxpage, folder, divid, fileno, Read.this);
				pages[position] = f;
				return f;
			}

			@Override
			public int getCount() {
				return maxpage;
			}
		});
		// fileno counts from 1 and the pager from 0, so fileno "3" opens item 2.
		pager.setCurrentItem(fileno - 1);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Every page the pager holds would be offered the item in turn, so the page shown takes it.
		return pages[pager.getCurrentItem()].onContextItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			FileOutputStream fos = openFileOutput(folder + "lastpage", MODE_PRIVATE);
			// Saves the 1-based number as text, so item 1 is written as "2".
			fos.write(String.valueOf(pager.getCurrentItem() + 1).getBytes());
			fos.close();
		} catch (Exception e) {
		}
	}
}
