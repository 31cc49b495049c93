/*
 * Checks that the start screen has its four book buttons and its menu button, and that Kuran leads
 * to its chooser.
 */
package com.ad.DortKitap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsTheBooksAndKuranOpensItsChooser() {
		DortKitapActivity start = App.launch();
		for (int id : new int[] { R.id.btnKuran, R.id.btnIncil, R.id.btnTevrat, R.id.btnZebur, R.id.imageButton })
			assertNotNull(start.findViewById(id));
		// Prints the screen's visible text for whoever reads the test output; nothing is asserted
		// on it.
		System.out.println("Start screen: " + shadowOf((View) start.findViewById(android.R.id.content)).innerText());
		App.tap(start, R.id.btnKuran);
		assertEquals(KuranActivity.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}
}
