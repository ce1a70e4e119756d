// Stand-in for GDT's banner listener.
package com.qq.e.ads;

public interface AdListener {
	void onAdReceiv();
	void onNoAd();
}
