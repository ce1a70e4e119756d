// Stand-in for Baidu's banner (no ad server can be had): a blue placeholder named Baidu is the ad, and no failure is reported.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
	private AdViewListener listener;

	public AdView(Context context) {
		super(context);
		setText("Baidu");
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFF1E40AF);
		setPadding(24, 12, 24, 12);
	}

	public void setListener(AdViewListener listener) {
		this.listener = listener;
	}
}
