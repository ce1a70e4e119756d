/*
 * Checks banner choice, placement, hiding, feedback and the interstitial call by launching the app
 * under Robolectric with chosen online parameters. params writes the parameters to a temporary
 * properties file and points the system property mobclick.online at it. launch then starts the
 * app, which reads that file, and change rewrites the file and reloads it into the running agent.
 * Banners are read through Launch.banners, and network failures are simulated by calling the
 * listener each banner keeps.
 */
package com.wp.hamburg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.baidu.mobads.AdViewListener;
import com.mobclick.android.MobclickAgent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/** Points the MobclickAgent stand-in at a file holding these online parameters. */
	public static void params(String params) throws Exception {
		File file = File.createTempFile("online", ".properties");
		file.deleteOnExit();
		Files.write(file.toPath(), params.getBytes(StandardCharsets.UTF_8));
		// MobclickAgent.updateOnlineConfig reads the file named here on each call, so this must be
		// set before launching or reloading.
		System.setProperty("mobclick.online", file.getPath());
	}

	public static Activity launch(String params) throws Exception {
		params(params);
		return Launch.start().get();
	}

	private static void change(Activity main, String params) throws Exception {
		params(params);
		// Reloading replaces the whole parameter set, so keys missing from the new text are gone.
		MobclickAgent.updateOnlineConfig(main);
	}

	private static LinearLayout showBanner(Activity main) throws Exception {
		Launch.call("showBanner");
		return Launch.banners(main);
	}

	@Test
	public void startLaysBannerLayerAtTopLeftOverGameView() throws Exception {
		// An empty file gives no parameters, whatever an earlier test left in mobclick.online.
		params("");
		ActivityController<? extends Activity> controller = Launch.start();
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		View game = content.getChildAt(0);
		View adLayer = content.getChildAt(1);
		assertTrue(game instanceof FrameLayout);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, game.getLayoutParams().width);
		// The ad layer, child 1 above the game view at child 0, is expected to be pinned top-left.
		assertEquals(Gravity.TOP | Gravity.LEFT, ((FrameLayout.LayoutParams) adLayer.getLayoutParams()).gravity);
		// Both offsets are expected to be 0, placing the layer at the content's corner.
		assertEquals(0, adLayer.getLeft() + adLayer.getTop());
		// onPause is logged only once the activity is paused; onResume was already logged during
		// setup.
		controller.pause();
		String reported = ShadowLog.getLogsForTag("MobclickAgent").toString();
		assertTrue(reported, reported.contains("onResume com.wp.hamburg.Main") && reported.contains("onPause"));
	}

	@Test
	public void showBannerShowsTheNetworkWithTheOnlyWeight() throws Exception {
		// Each pair names a parameter key and the banner class expected when that key holds the
		// only weight.
		String[][] cases = { { "gdt", "com.qq.e.ads.AdView" }, { "baidu", "com.baidu.mobads.AdView" },
				{ "admob", "com.google.ads.AdView" } };
		for (String[] c : cases) {
			LinearLayout banners = showBanner(launch("open_tencent=true\n" + c[0] + "=1"));
			assertEquals(c[0], 1, banners.getChildCount());
			assertEquals(c[1], banners.getChildAt(0).getClass().getName());
		}
	}

	@Test
	public void showBannerShowsNothingWhenClosedOrWithoutWeights() throws Exception {
		// The first case is closed by open_tencent=false; the second is open but has a non-numeric
		// gdt and a zero baidu weight. Neither is expected to add a banner.
		String[] closed = { "open_tencent=false\ngdt=1", "open_tencent=true\ngdt=x\nbaidu=0" };
		for (String params : closed)
			assertEquals(params, 0, showBanner(launch(params)).getChildCount());
	}

	@Test
	public void baiduRequestWhileABannerShowsIsIgnored() throws Exception {
		Activity main = launch("open_tencent=true\nadmob=1");
		showBanner(main);
		// Baidu becomes the only weight while the AdMob banner still shows, and the next
		// showBanner is expected to leave that banner alone.
		change(main, "open_tencent=true\nbaidu=1");
		LinearLayout banners = showBanner(main);
		assertEquals(1, banners.getChildCount());
		assertEquals("com.google.ads.AdView", banners.getChildAt(0).getClass().getName());
	}

	@Test
	public void failedBannerGivesWayToThePickThatFollows() throws Exception {
		for (String failed : new String[] { "gdt", "baidu", "admob" }) {
			Activity main = launch("open_tencent=true\n" + failed + "=1");
			View view = showBanner(main).getChildAt(0);
			// Each banner class keeps the listener the app gave it in a private field named
			// listener.
			Object listener = ReflectionHelpers.getField(view, "listener");
			// Baidu is made the only weight before the failure, so the pick that follows must be
			// Baidu.
			change(main, "open_tencent=true\nbaidu=1");
			// Calls the failure callback that matches the network whose listener type was found.
			if (listener instanceof com.qq.e.ads.AdListener)
				((com.qq.e.ads.AdListener) listener).onNoAd();
			else if (listener instanceof AdViewListener)
				((AdViewListener) listener).onAdFailed("no ad");
			else
				((com.google.ads.AdListener) listener).onFailedToReceiveAd(null, com.google.ads.AdRequest.ErrorCode.NO_FILL);
			// Lets the replacement posted to the main thread take place.
			shadowOf(Looper.getMainLooper()).idle();
			LinearLayout banners = Launch.banners(main);
			assertEquals(failed, 1, banners.getChildCount());
			assertEquals(failed, "com.baidu.mobads.AdView", banners.getChildAt(0).getClass().getName());
			// In the Baidu case the new banner has the same class, so only a new instance shows
			// that the failed one was replaced.
			assertNotSame(failed, view, banners.getChildAt(0));
		}
	}

	@Test
	public void changedOnlineParametersReplaceTheOldWeights() throws Exception {
		Activity main = launch("open_tencent=true\ngdt=1");
		showBanner(main);
		// With the tencent switch closed, the reload must drop the old gdt=1 choice, so showBanner
		// after hideBanner adds nothing.
		change(main, "open_tencent=false\ngdt=1");
		Launch.call("hideBanner");
		assertEquals(0, showBanner(main).getChildCount());
	}

	@Test
	public void hideBannerRemovesEveryBanner() throws Exception {
		Activity main = launch("open_tencent=true\ngdt=1");
		showBanner(main);
		// Keeps the banner shown before hideBanner, to tell it apart from the one shown
		// afterwards.
		View first = showBanner(main).getChildAt(0);
		Launch.call("hideBanner");
		assertEquals(0, Launch.banners(main).getChildCount());
		LinearLayout banners = showBanner(main);
		assertEquals(1, banners.getChildCount());
		// Expects a new view, not the hidden one put back.
		assertNotSame(first, banners.getChildAt(0));
	}

	@Test
	public void shareOpensFeedback() throws Exception {
		Activity main = launch("");
		Launch.call("share");
		// The feedback call is expected to start the SendFeedback screen.
		assertEquals("com.feedback.ui.SendFeedback", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void showInterDoesNothing() throws Exception {
		Activity main = launch("open_tencent=true\ngdt=1");
		Launch.call("showInter");
		// No banner is added and no activity is started, even with GDT as an open weight.
		assertEquals(0, Launch.banners(main).getChildCount());
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
