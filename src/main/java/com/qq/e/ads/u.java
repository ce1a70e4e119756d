/*
 * Restores the activity's requested orientation from ad.a_3, calls dismiss on ad.i, then calls
 * InterstitialAd.access$1300 on the ad.
 */
package com.qq.e.ads;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

final class u implements com.qq.e.comm.n {
	final InterstitialAd ad;
	private final Activity activity;

	u(InterstitialAd interstitialAd, Activity activity) {
		this.ad = interstitialAd;
		this.activity = activity;
	}

	@Override
	public final void a(Uri uri, com.qq.e.comm.f context, WebView webview)
	{
		InterstitialAd.access$1200();
		this.activity.setRequestedOrientation(this.ad.a_3);
		this.ad.i.dismiss();
		InterstitialAd.access$1300(this.ad);
	}
}
