package com.qq.e.ads;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

final class u
						implements com.qq.e.comm.n {
	final InterstitialAd a;
	private final Activity b;

	u(InterstitialAd interstitialAd, Activity activity) {
		this.a = interstitialAd;
		this.b = activity;
	}

	@Override
	public final void a(Uri uri, com.qq.e.comm.f context, WebView webview)
	{
		InterstitialAd.access$1200();
		// The stored orientation a_3 is reapplied before the dialog i is dismissed.
		this.b.setRequestedOrientation(this.a.a_3);
		this.a.i.dismiss();
		InterstitialAd.access$1300(this.a);
	}
}
