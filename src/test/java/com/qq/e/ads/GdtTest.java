/*
 * Drives GDT ad-page links through the app under Robolectric and checks what they lead to. The
 * click helper launches the app with GDT as the only banner weight, calls showBanner, feeds a link
 * straight to the WebView client of the banner's page and returns the newest alert dialog, or
 * null. choose then taps a dialog item and returns the activity it started. The interstitial tests
 * build InterstitialAd by hand, give links directly to the u and v handlers, and check the fields
 * and dialog those handlers touch.
 */
package com.qq.e.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.wp.hamburg.Launch;
import com.wp.hamburg.MainTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class GdtTest {
	/**
	 * Carries a title, a detail page and an APK link; the tests expect the title to head the
	 * dialog, downloadurl to be queued for download and detailurl to be opened.
	 */
	private static final String CLICK = "gdtmsg://e.qq.com/click?title=Hamburg&detailurl=http://e.qq.com/detail"
			+ "&downloadurl=http://e.qq.com/hamburg.apk";

	/**
	 * Set by click, so choose reads the activities started from the most recently launched app.
	 */
	private Activity main;

	/** Gives a link to the WebView client of the GDT banner that showBanner put in the banner layer. */
	private AlertDialog click(String link) throws Exception {
		// Online parameters in properties form; gdt=1 as the only weight makes showBanner show the
		// GDT banner, as MainTest checks.
		main = MainTest.launch("open_tencent=true\ngdt=1");
		Launch.call("showBanner");
		// The GDT banner holds its page WebView as child 0, under the label that is added second.
		WebView page = (WebView) ((AdView) Launch.banners(main).getChildAt(0)).getChildAt(0);
		// The client sends a gdtmsg link to the handler registered under its path, here /click.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
		// Runs the main-thread work the handler posted, so any dialog is shown before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Null when the link showed no dialog.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private Intent choose(AlertDialog dialog, int item) {
		shadowOf(dialog).clickOnItem(item);
		return shadowOf(main).getNextStartedActivity();
	}

	@After
	public void restoreSdk() {
		// Puts back the real device level, which belowSdk8ItemZeroOpensDetails lowers to 7 in this
		// static field.
		com.qq.e.b.b.a = android.os.Build.VERSION.SDK_INT;
	}

	@Test
	public void clickOffersDownloadAndDetails() throws Exception {
		AlertDialog dialog = click(CLICK);
		assertEquals("Hamburg", shadowOf(dialog).getTitle().toString());
		assertArrayEquals(new CharSequence[] { "下载", "详情", "取消" }, shadowOf(dialog).getItems());

		// Download starts no activity; instead it is expected to queue exactly one DownloadManager
		// request.
		assertNull(choose(dialog, 0));
		ShadowDownloadManager downloads = shadowOf(main.getSystemService(DownloadManager.class));
		assertEquals(1, downloads.getRequestCount());
		ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
		assertEquals("http://e.qq.com/hamburg.apk", request.getUri().toString());
		assertEquals("Hamburg", request.getTitle().toString());

		Intent details = choose(dialog, 1);
		assertEquals(Intent.ACTION_VIEW, details.getAction());
		assertEquals("http://e.qq.com/detail", details.getDataString());
	}

	@Test
	public void belowSdk8ItemZeroOpensDetails() throws Exception {
		// With the SDK level at 7, the dialog is expected to drop the download item, so item 0
		// becomes details.
		com.qq.e.b.b.a = 7;
		AlertDialog dialog = click(CLICK);
		assertArrayEquals(new CharSequence[] { "详情", "取消" }, shadowOf(dialog).getItems());
		assertEquals("http://e.qq.com/detail", choose(dialog, 0).getDataString());
	}

	@Test
	public void clickWithoutTitleOrDetailShowsNothing() throws Exception {
		// One link has no title and the other an empty detailurl; neither should show a dialog.
		assertNull(click("gdtmsg://e.qq.com/click?detailurl=http://e.qq.com/detail"));
		assertNull(click("gdtmsg://e.qq.com/click?title=Hamburg&detailurl="));
	}

	@Test
	public void readyStoresApurlAndTellsListener() {
		InterstitialAd ad = new InterstitialAd();
		int[] told = { 0 };
		// A one-element array lets the lambda count its calls.
		InterstitialAd.c = () -> told[0]++;
		// The v handler gets the ready link with no host or view; apurl is expected to land in f
		// and the listener to be called once.
		new v(ad).a(Uri.parse("gdtmsg://e.qq.com/ready?apurl=http://e.qq.com/ap"), null, null);
		assertEquals("http://e.qq.com/ap", ad.f);
		assertEquals(1, told[0]);

		// With no listener set, a ready link without apurl must not throw and is expected to leave
		// f null, clearing the earlier value.
		InterstitialAd.c = null;
		new v(ad).a(Uri.parse("gdtmsg://e.qq.com/ready"), null, null);
		assertNull(ad.f);
	}

	@Test
	public void closeRestoresOrientationAndDismisses() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		InterstitialAd ad = new InterstitialAd();
		// a_3 holds the orientation that the u handler should restore on close.
		ad.a_3 = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		ad.i = new Dialog(activity);
		ad.i.show();
		// The close link is expected to apply a_3 to the activity and dismiss the shown dialog i.
		new u(ad, activity).a(Uri.parse("gdtmsg://e.qq.com/close"), null, null);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertFalse(ad.i.isShowing());
	}
}
