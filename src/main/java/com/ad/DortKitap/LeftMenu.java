/*
 * Side menu shown as its own activity. Every exit path finishes with RESULT_OK and puts one
 * integer extra set to 1 on the launching intent to name the choice: "hakkinda", "lastread",
 * "favorites", "lastsearched", or "other" when the user leaves without choosing.
 */
package com.ad.DortKitap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

public class LeftMenu extends Activity {
	LinearLayout lay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Slides the menu in from the left while the previous screen holds still; onPause plays
		// the reverse slide out.
		overridePendingTransition(R.anim.pullinfromleft, R.anim.hold);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.leftmenu);

		lay = (LinearLayout) findViewById(R.id.leftMenuLayout);

		// Any touch on the menu's layout closes it as "other"; returning false leaves the event
		// unconsumed.
		lay.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				finishThis();
				return false;
			}
		});

		Button hakkinda = (Button) findViewById(R.id.hakkinda);
		hakkinda.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = getIntent();
				i.putExtra("hakkinda", 1);
				setResult(RESULT_OK, i);
				finish();
			}
		});

		Button lastRead = (Button) findViewById(R.id.kaydedilenler);
		lastRead.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = getIntent();
				i.putExtra("lastread", 1);
				setResult(RESULT_OK, i);
				finish();
		}
		});

		Button fav = (Button) findViewById(R.id.favoriler);
		fav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = getIntent();
				i.putExtra("favorites", 1);
				setResult(RESULT_OK, i);
				finish();
		}
		});

		Button lastSearched = (Button) findViewById(R.id.sonaramalar);
		lastSearched.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = getIntent();
				i.putExtra("lastsearched", 1);
				setResult(RESULT_OK, i);
				finish();
		}
		});
}
	@Override
	protected void onPause() {
		overridePendingTransition(R.anim.hold, R.anim.pullouttoleft);
		super.onPause();
	}

	/**
	 * Pressing the menu key closes this screen, and returning false means no options menu is
	 * shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		finishThis();
		return false;
	}

	@Override
	public void onBackPressed() {
		finishThis();
	}

	/**
	 * Reuses the launching intent as the result, so any extras the caller put in it are returned
	 * too.
	 */
	public void finishThis() {
		Intent i = getIntent();
		i.putExtra("other", 1);
		setResult(RESULT_OK, i);
		finish();
	}
}
