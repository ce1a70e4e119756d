// Stand-in for GDT's interstitial ad: the state that u and v use; the access$ hooks are the SDK's bookkeeping, empty here.
package com.qq.e.ads;

import android.app.Dialog;

public class InterstitialAd {
	int a_3;
	Dialog i;
	String f;
	static InterstitialAdListener c;

	public interface InterstitialAdListener {
		void onAdReceive();
	}

	static void access$1200() {
	}

	static void access$1300(InterstitialAd ad) {
	}

	static void access$1400() {
	}
}
