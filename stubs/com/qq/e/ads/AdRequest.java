// Stand-in for GDT's ad request: no ad server, so test mode and refresh change nothing.
package com.qq.e.ads;

public class AdRequest {
	public void setTestAd(boolean testAd) {
	}

	public void setRefresh(int seconds) {
	}
}
