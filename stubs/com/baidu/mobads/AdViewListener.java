// Stand-in for Baidu's banner listener.
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {
	void onAdFailed(String reason);
	void onAdSwitch();
	void onAdShow(JSONObject info);
	void onAdReady(AdView adView);
	void onAdClick(JSONObject info);
	void onVideoClickAd();
	void onVideoError();
	void onVideoFinish();
	void onVideoClickClose();
	void onVideoClickReplay();
	void onVideoStart();
}
