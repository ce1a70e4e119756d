// Stand-in for Umeng analytics: online parameters come from the properties file named by the system
// property mobclick.online; everything sent to the analytics server is only logged.
package com.mobclick.android;

import android.content.Context;
import android.util.Log;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";
	private static Properties params = new Properties();

	/**
	 * Parameters are loaded before this returns, so new values can be read straight after the
	 * call; the Umeng SDK fetches them from its server instead.
	 */
	public static void updateOnlineConfig(Context context) {
		Properties loaded = new Properties();
		String file = System.getProperty("mobclick.online");
		if (file != null) {
			try (Reader in = new FileReader(file)) {
				loaded.load(in);
			} catch (IOException e) {
				Log.e(TAG, "online config " + file, e);
			}
		}
		params = loaded;
	}

	public static String getConfigParams(Context context, String key) {
		return params.getProperty(key, "");
	}

	public static void onError(Context context) {
		Log.i(TAG, "onError");
	}

	public static void update(Context context) {
		Log.i(TAG, "update");
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		Log.i(TAG, "setUpdateOnlyWifi " + onlyWifi);
	}

	public static void setDefaultReportPolicy(Context context, int policy) {
		Log.i(TAG, "setDefaultReportPolicy " + policy);
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getName());
	}
}
