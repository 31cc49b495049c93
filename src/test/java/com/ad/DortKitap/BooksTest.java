/*
 * Walks the book screens end to end: from the start screen through a translation chooser to a
 * book's page list, into Read and its pages, and on to the saved-place and favourites lists.
 * openBook, openPage, shown, html and tapVerse chain together, so each test reaches a page in a
 * few calls and reads back what the WebView was given. The asserts that read get(0) or a count
 * from a database expect it to start empty and hold only what the test itself wrote.
 */
package com.ad.DortKitap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {

	/**
	 * A chooserButton of 0 means the book button leads straight to the page list, as with Tevrat
	 * and Zebur; otherwise the Kuran or İncil chooser comes between.
	 */
	static ListActivity openBook(int bookButton, int chooserButton) {
		DortKitapActivity start = App.launch();
		App.tap(start, bookButton);
		Activity list = App.next(start);
		if (chooserButton != 0) {
			App.tap(list, chooserButton);
			list = App.next(list);
		}
		return (ListActivity) list;
	}

	/**
	 * page counts from 1, so page 2 taps row 1, which must be on screen.
	 */
	static Read openPage(int bookButton, int chooserButton, int page) {
		ListActivity list = openBook(bookButton, chooserButton);
		App.tapRow(list, R.id.listListView, page - 1);
		return App.next(list);
	}

	/**
	 * Null if the pager has not built the fragment at the current item.
	 */
	static ReadFragment shown(Read read) {
		return read.pages[read.pager.getCurrentItem()];
	}

	static String html(ReadFragment page) {
		return shadowOf(page.readWebView).getLastLoadData().data;
	}

	/**
	 * Calls the HTMLOUT bridge directly, as a verse's onclick would, with the bold verse number
	 * the page markup carries. The saved texts expected later, such as "2 Sabredenler ...", show
	 * the tags gone and the number kept.
	 */
	static void tapVerse(Read read, int verse, String text) {
		ReadFragment.MyJavaScriptInterface htmlout = (ReadFragment.MyJavaScriptInterface)
				shadowOf(shown(read).readWebView).getJavascriptInterface("HTMLOUT");
		htmlout.showMsg(verse, "<b>" + verse + "</b>" + text);
		App.idle();
	}

	/**
	 * dir must match exactly, trailing slash included, and the list must hold exactly these titles
	 * in this order.
	 */
	static void assertBook(ListActivity list, String dir, String... pages) {
		assertEquals(dir, list.dir);
		ListView lv = (ListView) list.findViewById(R.id.listListView);
		assertEquals(pages.length, lv.getCount());
		for (int i = 0; i < pages.length; i++)
			assertEquals(pages[i], lv.getItemAtPosition(i));
	}

	@Test
	public void kuranChooserOpensEachTranslation() {
		DortKitapActivity start = App.launch();
		App.tap(start, R.id.btnKuran);
		KuranActivity kuran = App.next(start);
		int[] buttons = { R.id.btn_golpinarli, R.id.btn_diyanet, R.id.btn_yuksel, R.id.btn_elmalili,
				R.id.btn_mesed, R.id.btn_syildirim, R.id.btn_yasarnuri };
		// The folder for btn_yuksel is "eyuksel", not the button's own name.
		String[] names = { "golpinarli", "diyanet", "eyuksel", "elmalili", "mesed", "syildirim", "yasarnuri" };
		for (int i = 0; i < buttons.length; i++) {
			App.tap(kuran, buttons[i]);
			assertBook((ListActivity) App.next(kuran), "veri/kuran/" + names[i] + "/", "Fatiha", "Bakara");
		}
	}

	@Test
	public void incilChooserAndTevratAndZeburOpenTheirBooks() {
		DortKitapActivity start = App.launch();
		App.tap(start, R.id.btnIncil);
		IncilActivity incil = App.next(start);
		int[] buttons = { R.id.btn_matta, R.id.btn_markos, R.id.btn_luka, R.id.btn_yuhanna };
		String[] names = { "matta", "markos", "luka", "yuhanna" };
		for (int i = 0; i < buttons.length; i++) {
			App.tap(incil, buttons[i]);
			assertBook((ListActivity) App.next(incil), "veri/incil/" + names[i] + "/", "Dağdaki Öğüt", "Benzetmeler");
		}
		App.tap(start, R.id.btnTevrat);
		assertBook((ListActivity) App.next(start), "veri/tevrat/", "Yaratılış", "Çıkış");
		App.tap(start, R.id.btnZebur);
		assertBook((ListActivity) App.next(start), "veri/zebur/", "Birinci Mezmur", "İkinci Mezmur");
	}

	@Test
	public void tappingAPageOpensItAsPlainLinesOutsideTheKuran() {
		ReadFragment page = shown(openPage(R.id.btnTevrat, 0, 2));
		assertEquals("Çıkış", page.readTextView.getText().toString());
		assertEquals("Tevrat", ((TextView) page.getView().findViewById(R.id.readBottomTextView)).getText().toString());
		// Outside the Kuran a page is numbered lines joined by <br />, with no div for each verse.
		assertTrue(html(page).contains("1 Halk uzun bir yola çıktı.<br />"));
		assertFalse(html(page).contains("<div"));
	}

	@Test
	public void readShowsKuranVersesSwipesSizesTheFontAndGoesToTop() {
		Read read = openPage(R.id.btnKuran, R.id.btn_mesed, 2);
		ReadFragment page = shown(read);
		assertEquals("Bakara", page.readTextView.getText().toString());
		// Each Kuran verse is wrapped in a div whose id and showMsg argument carry the verse
		// number.
		assertTrue(html(page).contains("<div id=\"div_3\" onclick=\"showMsg(3)\"><b>3</b> Verilen söz yerine getirilir.</div>"));

		int size = page.readWebView.getSettings().getDefaultFontSize();
		// Each button press changes the size by 2: one plus gives size + 2, then two minus give
		// size - 2.
		page.plusBtn.performClick();
		assertEquals(size + 2, page.readWebView.getSettings().getDefaultFontSize());
		page.minusBtn.performClick();
		page.minusBtn.performClick();
		assertEquals(size - 2, page.readWebView.getSettings().getDefaultFontSize());

		// The gototop menu item must bring a scrolled WebView back to 0.
		page.readWebView.scrollTo(0, 300);
		shadowOf(read).clickMenuItem(R.id.gototop);
		assertEquals(0, page.readWebView.getScrollY());

		read.pager.setCurrentItem(0);
		App.idle();
		assertEquals("Fatiha", shown(read).readTextView.getText().toString());
	}

	@Test
	public void fontSizeStaysBetweenSixAndThirtyEight() {
		ReadFragment page = shown(openPage(R.id.btnZebur, 0, 1));
		// Twenty steps of 2 span 40, more than the 32 between 6 and 38, so both limits are reached
		// whatever the starting size.
		for (int i = 0; i < 20; i++)
			page.plusBtn.performClick();
		assertEquals(38, page.readWebView.getSettings().getDefaultFontSize());
		for (int i = 0; i < 20; i++)
			page.minusBtn.performClick();
		assertEquals(6, page.readWebView.getSettings().getDefaultFontSize());
	}

	@Test
	public void verseMenuActsOnTheVerseTappedOnThePageShown() {
		Read read = openPage(R.id.btnKuran, R.id.btn_diyanet, 1);
		// Read opens at page 1 and is moved to page 2, so the menu must act on the page shown
		// rather than the one opened.
		read.pager.setCurrentItem(1);
		App.idle();
		tapVerse(read, 2, " Sabredenler yolun sonunda huzur bulur.");
		App.pick("Kaldığım Yeri Kaydet");
		// Each bridge method must carry @JavascriptInterface, since WebView on API 17 and later
		// exposes only annotated methods to page script.
		for (String method : new String[] { "showMsg", "getContentHeight" })
			for (java.lang.reflect.Method m : ReadFragment.MyJavaScriptInterface.class.getMethods())
				if (m.getName().equals(method))
					assertTrue(method + " is hidden from the page", m.isAnnotationPresent(JavascriptInterface.class));
		// The record holds page "2" and verse "2", and its title is the translation, the page
		// title and the verse number.
		Verse saved = new LastReadDatabase(read, null, null, 1).getAll().get(0);
		assertEquals("2", saved.getFileNo());
		assertEquals("2", saved.getDivID());
		assertEquals("Diyanet Meali Bakara 2", saved.getTitle());
		assertEquals("2 Sabredenler yolun sonunda huzur bulur.", saved.getInfo());

		tapVerse(read, 3, " Verilen söz yerine getirilir.");
		App.pick("Favorilere Ekle");
		FavVerse fav = new FavDatabase(read, null, null, 1).getAll().get(0);
		assertEquals("Diyanet Meali Bakara 3", fav.getTitle());
		assertEquals("3 Verilen söz yerine getirilir.", fav.getInfo());

		tapVerse(read, 1, " Bu kitap düşünenler için bir öğüttür.");
		App.pick("Paylaş");
		Intent share = shadowOf(read).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("1 Bu kitap düşünenler için bir öğüttür.", share.getStringExtra(Intent.EXTRA_TEXT));

		tapVerse(read, 2, " Sabredenler yolun sonunda huzur bulur.");
		App.pick("Kopyala");
		ClipboardManager clipboard = (ClipboardManager) read.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("2 Sabredenler yolun sonunda huzur bulur.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void lastPageReadReopensOrSaysThereIsNone() {
		ListActivity list = openBook(R.id.btnZebur, 0);
		// With no lastpage file yet, item 0 only shows a toast and starts nothing.
		shadowOf(list).clickMenuItem(0);
		assertEquals("Kayıt bulunamadı!", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(list).getNextStartedActivity());

		App.tapRow(list, R.id.listListView, 1);
		// Read is opened by hand so the test can pause it, which writes lastpage for page 2.
		ActivityController<? extends Activity> read = App.open(shadowOf(list).getNextStartedActivity());
		read.pause();
		shadowOf(list).clickMenuItem(0);
		Read reopened = App.next(list);
		assertEquals("İkinci Mezmur", shown(reopened).readTextView.getText().toString());
	}

	@Test
	public void savedPlacesListNewestFirstContinueAndDelete() {
		// A launched activity serves only as the Context; both records are written before the list
		// is opened, and the Bakara one is added last.
		LastReadDatabase db = new LastReadDatabase(App.launch(), null, null, 1);
		db.add("1", "veri/kuran/diyanet/", "1", "diyanet", "1 Her iş güzel bir sözle başlar.", "Diyanet Meali Fatiha 1", "2");
		db.add("3", "veri/kuran/mesed/", "2", "mesed", "3 Verilen söz yerine getirilir.", "Muhammed Esed Meali Bakara 3", "2");
		DortKitapActivity start = App.launch();
		App.sideMenu(start, R.id.kaydedilenler);
		LastRead lastRead = App.next(start);
		ListView lv = (ListView) lastRead.findViewById(R.id.lastReadListViev);
		assertEquals(2, lv.getCount());
		// The record added last is listed first.
		assertEquals("Muhammed Esed Meali Bakara 3", ((Verse) lv.getItemAtPosition(0)).getTitle());

		App.tapRow(lastRead, R.id.lastReadListViev, 0);
		App.pick("Okumaya Devam Et");
		Read read = App.next(lastRead);
		assertEquals("Bakara", shown(read).readTextView.getText().toString());
		assertTrue(html(shown(read)).contains("getElementById('div_3').style.backgroundColor"));
		// The neighbouring page that the pager built alongside carries no highlight.
		assertFalse(html(read.pages[0]).contains("backgroundColor"));

		// A long press on row 1 brings up the same menu; deleting from it removes the older record
		// and leaves the Bakara one.
		lv.getChildAt(1).performLongClick();
		App.pick("Sil");
		assertEquals(1, lv.getCount());
		assertEquals("Muhammed Esed Meali Bakara 3", db.getAll().get(0).getTitle());
		assertEquals(1, db.getAll().size());
	}

	@Test
	public void favouritesListShareCopyAndDelete() {
		FavDatabase db = new FavDatabase(App.launch(), null, null, 1);
		db.add("Tevrat Yaratılış 2", "2 Gece ile gündüz birbirinden ayrıldı.");
		db.add("Zebur İkinci Mezmur 1", "1 Dağların ardından güneş doğar.");
		DortKitapActivity start = App.launch();
		App.sideMenu(start, R.id.favoriler);
		Favorites favorites = App.next(start);
		ListView lv = (ListView) favorites.findViewById(R.id.favListView);
		assertEquals(2, lv.getCount());

		// Row 1 is the Zebur record, which was added second, so this list keeps insertion order.
		App.tapRow(favorites, R.id.favListView, 1);
		App.pick("Paylaş");
		Intent share = shadowOf(favorites).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("1 Dağların ardından güneş doğar.", share.getStringExtra(Intent.EXTRA_TEXT));

		// A long press opens the same menu as a tap.
		lv.getChildAt(0).performLongClick();
		App.pick("Kopyala");
		ClipboardManager clipboard = (ClipboardManager) favorites.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("2 Gece ile gündüz birbirinden ayrıldı.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		App.tapRow(favorites, R.id.favListView, 0);
		// Deleting row 0 removes the Tevrat record from both the list and the database.
		App.pick("Sil");
		assertEquals(1, lv.getCount());
		assertEquals("Zebur İkinci Mezmur 1", db.getAll().get(0).getTitle());
		assertEquals(1, db.getAll().size());
	}
}
