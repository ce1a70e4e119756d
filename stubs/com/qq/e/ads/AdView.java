// Stand-in for GDT's banner (no ad server can be had): a red placeholder named GDT over the ad page's WebView,
// whose client c hands the page's gdtmsg links to C; fetchAd loads a blank page and reports it received.
package com.qq.e.ads;

import android.app.Activity;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
	private final WebView page;
	private AdListener listener;

	public AdView(Activity activity, AdSize size, String appId, String posId) {
		super(activity);
		c client = new c(activity);
		client.p().put("/click", new C());
		page = new WebView(activity);
		page.setWebViewClient(client);
		addView(page);
		TextView label = new TextView(activity);
		label.setText("GDT");
		label.setTextColor(Color.WHITE);
		label.setBackgroundColor(0xFFB91C1C);
		label.setPadding(24, 12, 24, 12);
		addView(label);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void fetchAd(AdRequest request) {
		page.loadUrl("about:blank");
		if (listener != null)
			listener.onAdReceiv();
	}
}
