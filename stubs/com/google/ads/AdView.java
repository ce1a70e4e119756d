// Stand-in for AdMob's banner (no ad server can be had): a green placeholder named AdMob is the ad, and no failure is reported.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
	private AdListener listener;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		setText("AdMob");
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFF15803D);
		setPadding(24, 12, 24, 12);
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
}
