/*
 * Stores the URI's apurl query parameter in ad.f, then calls onAdReceive on the static
 * InterstitialAd.c when it is not null.
 */
package com.qq.e.ads;

import android.net.Uri;
import android.webkit.WebView;

final class v implements com.qq.e.comm.n {
	final InterstitialAd ad;
	
	v(InterstitialAd interstitialAd)
	{
		this.ad = interstitialAd;
	}
	
	@Override
	public final void a(Uri uri, com.qq.e.comm.f context, WebView webview)
	{
		InterstitialAd.access$1400();
		this.ad.f = uri.getQueryParameter("apurl");

		if (InterstitialAd.c != null)
			InterstitialAd.c.onAdReceive();
	}
}
