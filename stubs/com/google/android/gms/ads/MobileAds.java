// Stand-in for the Google Mobile Ads SDK entry point, which no registry here serves. Starting it
// does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	/**
	 * Does nothing with either argument, unlike the SDK, which starts the ads library.
	 */
	public static void initialize(Context context, String applicationCode) {
	}
}
