/*
 * Checks searching from a book's page list through SearchList to Read, the past-search history and
 * its screen, the side menu, and the database classes used directly. search types a word, taps the
 * button and waits for the hit list to finish loading, so assertions run on complete results.
 * Records written here are read back through fresh handler objects, so the tests check what was
 * stored.
 */
package com.ad.DortKitap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@SuppressWarnings("unchecked")
	static String row(ListView lv, int position, String key) {
		// Hit rows are string maps keyed by names such as "title" and "subtitle".
		return ((HashMap<String, String>) lv.getItemAtPosition(position)).get(key);
	}

	/** Types a word into a book's search box and taps the search button. */
	static SearchList search(int bookButton, int chooserButton, String word) throws Exception {
		ListActivity list = BooksTest.openBook(bookButton, chooserButton);
		((EditText) list.findViewById(R.id.searchTxtList)).setText(word);
		App.tap(list, R.id.searchBtnList);
		return App.search(list);
	}

	@Test
	public void searchButtonListsTheHitsOfEveryPageAndRecordsTheSearch() throws Exception {
		// The spaces around " yol " are dropped: the history records "yol", and the book recorded
		// as diyanet reads back under its display name.
		SearchList search = search(R.id.btnKuran, R.id.btn_diyanet, " yol ");
		ListView lv = (ListView) search.findViewById(R.id.searchListListView);
		assertEquals(2, lv.getCount());
		// Both rows are laid out on screen, not just counted.
		assertEquals(2, lv.getChildCount());
		assertEquals("Fatiha", row(lv, 0, "title"));
		assertEquals("3 Doğru olan yol açıkça bellidir.", row(lv, 0, "subtitle"));
		assertEquals("Bakara", row(lv, 1, "title"));
		assertEquals("2 sonuç bulundu", text(search, R.id.noresult));
		assertEquals(2, ((ViewGroup) search.findViewById(R.id.srcLayout)).getChildCount());
		SearchObj recorded = new SearchDatabase(search, null, null, 1).getAll().get(0);
		assertEquals("yol", recorded.getSrcVal());
		assertEquals(2, recorded.getResultCount());
		assertEquals("Diyanet", recorded.getSearchedBook());
	}

	@Test
	public void enterSearchesARepeatIsCountedAndOneLetterIsRefused() throws Exception {
		ListActivity list = BooksTest.openBook(R.id.btnZebur, 0);
		EditText box = (EditText) list.findViewById(R.id.searchTxtList);
		// After trimming, "a " is a single letter, which is refused with a toast before any screen
		// starts.
		box.setText("a ");
		App.tap(list, R.id.searchBtnList);
		assertEquals("Lütfen aramak istediğiniz kelimeyi yazınız!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(list).getNextStartedActivity());

		box.setText("güneş");
		// Enter pressed in the box searches as the button does. Each pass hands its SearchList to
		// App.search, which consumes the started Intent.
		for (int i = 0; i < 2; i++) {
			box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
			box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
			App.idle();
			assertEquals(1, ((ListView) App.search(list).findViewById(R.id.searchListListView)).getCount());
		}
		assertNull(shadowOf(list).getNextStartedActivity());
		// The word searched twice in this book is counted twice.
		assertEquals(2, new SearchDatabase(list, null, null, 1).getCount("güneş", "zebur"));
	}

	@Test
	public void tappingAHitOpensReadAtItsPageWithTheVerseHighlighted() throws Exception {
		// "ir" gives 5 hits across the two Kuran pages. The fifth is on Bakara, and Read must open
		// there with verse 3 marked.
		SearchList search = search(R.id.btnKuran, R.id.btn_golpinarli, "ir");
		ListView lv = (ListView) search.findViewById(R.id.searchListListView);
		assertEquals(5, lv.getCount());
		App.tapRow(search, R.id.searchListListView, 4);
		Read read = App.next(search);
		ReadFragment page = BooksTest.shown(read);
		assertEquals("Bakara", page.readTextView.getText().toString());
		assertTrue(BooksTest.html(page).contains("getElementById('div_3').style.backgroundColor"));
	}

	@Test
	public void theVerseNumberOfAHitIsItsLeadingOneToThreeDigits() throws Exception {
		SearchList search = search(R.id.btnTevrat, 0, "yol");
		String[] subtitles = { "114 üç basamak", "12 iki basamak", "7 bir basamak", "not numarasız" };
		String[] divids = { "114", "12", "7", "" };
		// Hand-built rows replace the real hits so each subtitle shape can be clicked; only
		// "subtitle", "fileno" and "maxpage" are set.
		List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		for (String subtitle : subtitles) {
			HashMap<String, String> row = new HashMap<String, String>();
			row.put("subtitle", subtitle);
			row.put("fileno", "1");
			row.put("maxpage", "2");
			rows.add(row);
		}
		ListView lv = (ListView) search.findViewById(R.id.searchListListView);
		lv.setAdapter(new SimpleAdapter(search, rows, R.layout.listlayout, new String[] { "subtitle" },
				new int[] { R.id.subtitle }));
		for (int i = 0; i < divids.length; i++) {
			// The click passes a null view, so divid must come from the row data by position. "114
			// üç basamak" gives "114", "7 bir basamak" gives "7", and a subtitle with no leading
			// digits gives an empty divid.
			lv.performItemClick(null, i, i);
			assertEquals(divids[i], shadowOf(search).getNextStartedActivity().getStringExtra("divid"));
		}
	}

	@Test
	public void sideMenuShowsAboutOpensPastSearchesAndClosesOnBackOrATouchBeside() {
		DortKitapActivity start = App.launch();
		App.sideMenu(start, R.id.hakkinda);
		// The about button shows a dialog rather than starting a screen.
		assertEquals("Hakkında", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();

		App.sideMenu(start, R.id.sonaramalar);
		// Only the started class is checked; LastSearched is not built here.
		assertEquals(LastSearched.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

		android.view.View window = start.getWindow().getDecorView();
		// The hardware menu key on the start screen opens the side menu, as the image button does.
		window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		App.idle();
		LeftMenu menu = App.next(start);
		menu.onBackPressed();
		App.answer(start, menu);

		menu = App.sideMenu(start);
		long now = SystemClock.uptimeMillis();
		// A touch at 300, 400 on the menu's outer layout must finish the menu.
		menu.findViewById(R.id.leftMenuLayout).dispatchTouchEvent(
				MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 400, 0));
		assertTrue(menu.isFinishing());
		App.answer(start, menu);
		// Neither way of closing starts a screen, and the about dialog stays dismissed.
		assertNull(shadowOf(start).getNextStartedActivity());
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		// A cancelled result with no data Intent must be ignored.
		shadowOf(start).receiveResult(new Intent(start, LeftMenu.class), Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(start).getNextStartedActivity());
	}

	@Test
	public void pastSearchesListRerunInTheirOwnBookAndDelete() throws Exception {
		SearchDatabase db = new SearchDatabase(App.launch(), null, null, 1);
		db.add("yol", 1, "tevrat");
		db.add("güneş", 1, "zebur");
		DortKitapActivity start = App.launch();
		App.sideMenu(start, R.id.sonaramalar);
		LastSearched past = App.next(start);
		ListView lv = (ListView) past.findViewById(R.id.lastSearchedListView);
		assertEquals(2, lv.getCount());
		android.view.View first = lv.getChildAt(0);
		assertEquals("yol", ((TextView) first.findViewById(R.id.textViewSrcTxt)).getText().toString());
		// The date shows as two digits, two digits and four digits joined by dashes.
		assertTrue(((TextView) first.findViewById(R.id.textViewSrcDate)).getText().toString().matches("Tarih: \\d\\d-\\d\\d-\\d{4}"));
		assertEquals("Arama sayısı: 1", ((TextView) first.findViewById(R.id.textViewSrcCount)).getText().toString());
		assertEquals("Sonuç: 1", ((TextView) first.findViewById(R.id.textViewSrcResultCount)).getText().toString());
		// The stored key "tevrat" is shown under its display name.
		assertEquals("Aranan kitap: Tevrat", ((TextView) first.findViewById(R.id.textViewSrcBook)).getText().toString());

		App.tapRow(past, R.id.lastSearchedListView, 0);
		// The positive button reruns the word in the book it was searched in, here Tevrat, whose
		// hit is on page 2.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		App.idle();
		SearchList rerun = App.search(past);
		ListView hits = (ListView) rerun.findViewById(R.id.searchListListView);
		assertEquals(1, hits.getCount());
		App.tapRow(rerun, R.id.searchListListView, 0);
		Read read = App.next(rerun);
		assertEquals("Çıkış", BooksTest.shown(read).readTextView.getText().toString());

		App.tapRow(past, R.id.lastSearchedListView, 1);
		// The negative button on the second row deletes that search, leaving only "yol".
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		App.idle();
		assertEquals("Veri silindi!", ShadowToast.getTextOfLatestToast());
		assertEquals(1, lv.getCount());
		assertEquals("yol", db.getAll().get(0).getSrcVal());
		assertEquals(1, db.getAll().size());
	}

	@Test
	public void databaseHandlerAddsReadsAndDeletesAVerse() {
		DortKitapActivity start = App.launch();
		new SearchDatabase(start, null, null, 1).add("yol", 1, "tevrat");
		DatabaseHandler db = new DatabaseHandler(start, null, null, 1, "ayetler");
		for (String div : new String[] { "4", "7" }) {
			Verse v = new Verse();
			v.setDir("veri/zebur/");
			v.setFileNo("2");
			v.setFolder("zebur");
			v.setDivId(div);
			v.setInfo(div + " metin");
			db.add(v);
		}
		// Ids follow insertion order from 1, so the second verse added has id 2.
		Verse second = db.getById(2);
		assertEquals("veri/zebur/", second.getDir());
		assertEquals("2", second.getFileNo());
		assertEquals("zebur", second.getFolder());
		assertEquals("7", second.getDivID());
		assertEquals("7 metin", second.getInfo());
		db.delete(second);
		// A deleted id reads back as null, and the other row is left untouched.
		assertNull(db.getById(2));
		assertEquals("4", db.getById(1).getDivID());
	}

	@Test
	public void searchHistoryCountsRepeatsPerBookAndKeepsTheFirstResultCount() {
		SearchDatabase db = new SearchDatabase(App.launch(), null, null, 1);
		db.add("yol", 2, "diyanet");
		db.add("yol", 5, "diyanet");
		db.add("yol", 1, "tevrat");
		// Repeats are counted per word and book, and the result count stays at the first add's 2,
		// not 5.
		assertEquals(2, db.getCount("yol", "diyanet"));
		assertEquals(1, db.getCount("yol", "tevrat"));
		assertEquals(2, db.getAll().get(0).getResultCount());
	}

	@Test
	public void recordedBooksMapBackToTheirNamesAndDirs() {
		String[][] books = {
				{ "diyanet", "Diyanet", "veri/kuran/diyanet/" },
				{ "elmalili", "Elmalılı M. Hamdi Yazır", "veri/kuran/elmalili/" },
				{ "eyuksel", "Edip Yüksel", "veri/kuran/eyuksel/" },
				{ "golpinarli", "Abdülbaki Gölpınarlı", "veri/kuran/golpinarli/" },
				{ "mesed", "Muhammed Esed", "veri/kuran/mesed/" },
				{ "syildirim", "Suat Yıldırım", "veri/kuran/syildirim/" },
				{ "yasarnuri", "Yaşar Nuri Öztürk", "veri/kuran/yasarnuri/" },
				{ "tevrat", "Tevrat", "veri/tevrat/" },
				{ "zebur", "Zebur", "veri/zebur/" },
				{ "luka", "İncil-Luka", "veri/incil/luka/" },
				{ "markos", "İncil-Markos", "veri/incil/markos/" },
				{ "matta", "İncil-Matta", "veri/incil/matta/" },
				{ "yuhanna", "İncil-Yuhanna", "veri/incil/yuhanna/" } };
		for (String[] book : books) {
			SearchObj o = new SearchObj();
			// setSearchedBook takes the stored key, but getSearchedBook gives the display name, so
			// the two do not round-trip; getDir derives the folder from the same key.
			o.setSearchedBook(book[0]);
			assertEquals(book[1], o.getSearchedBook());
			assertEquals(book[2], o.getDir());
		}
	}
}
