/*
 * Builds each screen with Robolectric from the Intent the previous screen started, so a test moves
 * through the app the way the app's own Intents route it. After every step it drains the main
 * looper, so posted work has run before a test looks. next, open and idle are the base that the
 * tap, row, menu and search helpers build on.
 */
package com.ad.DortKitap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the app as a user would: starts it, follows the screens it opens, taps rows and menus. */
final class App {

	/**
	 * Takes the launcher Intent from the manifest, so the cast fails if the launcher activity is
	 * not DortKitapActivity.
	 */
	static DortKitapActivity launch() {
		Intent i = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ad.DortKitap");
		return (DortKitapActivity) open(i).get();
	}

	/** Opens the screen that the given one started last. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from) {
		return (T) open(shadowOf(from).getNextStartedActivity()).get();
	}

	/**
	 * setup carries the activity through create, start and resume. An Intent with no component
	 * fails on getComponent, and a class that cannot be loaded becomes an AssertionError.
	 */
	static ActivityController<? extends Activity> open(Intent i) {
		try {
			ActivityController<? extends Activity> c = Robolectric.buildActivity(
					Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
			idle();
			return c;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens the side menu from the start screen's menu button. */
	static LeftMenu sideMenu(DortKitapActivity start) {
		tap(start, R.id.imageButton);
		return next(start);
	}

	/** Hands the side menu's answer back to the start screen. */
	static void answer(DortKitapActivity start, LeftMenu menu) {
		shadowOf(start).receiveResult(menu.getIntent(), shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
		idle();
	}

	static void sideMenu(DortKitapActivity start, int button) {
		LeftMenu menu = sideMenu(start);
		tap(menu, button);
		answer(start, menu);
	}

	/** Opens the search that the given screen started last and lets it finish. */
	static SearchList search(Activity from) throws InterruptedException {
		SearchList s = next(from);
		AsyncTask<?, ?, ?> task = s.loadList;
		// Polls at most 1000 times at 5 ms, about five seconds, idling each turn so the task's
		// result posted to the main looper is delivered; it returns even if the task never
		// finishes.
		for (int i = 0; i < 1000 && task.getStatus() != AsyncTask.Status.FINISHED; i++) {
			Thread.sleep(5);
			idle();
		}
		return s;
	}

	static void tap(Activity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	static void tapRow(Activity a, int listId, int position) {
		ListView lv = (ListView) a.findViewById(listId);
		// getChildAt counts laid-out rows, so position matches the adapter position only while the
		// list is scrolled to its top.
		android.view.View row = lv.getChildAt(position);
		if (row == null)
			throw new AssertionError("row " + position + " is not on screen");
		lv.performItemClick(row, position, position);
		idle();
	}

	/** Picks the item with this title in the menu or dialog list shown last. */
	static void pick(String title) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		Adapter items = shadowOf(d).getAdapter();
		for (int i = 0; i < items.getCount(); i++)
			if (items.getItem(i).toString().equals(title)) {
				shadowOf(d).clickOnItem(i);
				idle();
				return;
			}
		throw new AssertionError("no item " + title);
	}
}
