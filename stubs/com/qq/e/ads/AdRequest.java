// Stand-in for GDT's ad request.
package com.qq.e.ads;

public class AdRequest {
	private boolean testAd;
	private int refresh;

	public void setTestAd(boolean testAd) {
		this.testAd = testAd;
	}

	public void setRefresh(int seconds) {
		this.refresh = seconds;
	}
}
