package com.ad.DortKitap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsTheBooksAndKuranOpensItsChooser() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ad.DortKitap");
		Activity start = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		for (int id : new int[] { R.id.btnKuran, R.id.btnIncil, R.id.btnTevrat, R.id.btnZebur, R.id.imageButton })
			assertNotNull(start.findViewById(id));
		System.out.println("Start screen: " + shadowOf((android.view.View) start.findViewById(android.R.id.content)).innerText());
		((ImageButton) start.findViewById(R.id.btnKuran)).performClick();
		assertEquals(KuranActivity.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}
}
