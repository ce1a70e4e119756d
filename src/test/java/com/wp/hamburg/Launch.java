package com.wp.hamburg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: launches the app from its manifest's launcher intent, then makes the static calls named
 * in -Dcalls as the game's scripts make them, and prints what each leaves. Not run by mvn test:
 * mvn -q test -Dtest=Launch -Dmobclick.online=stubs/online.properties -Dcalls=showBanner,share
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	public static ActivityController<? extends Activity> start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> launcher = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup();
	}

	/** Main's banner layer, inside the layer that Main adds over the game view. */
	public static LinearLayout banners(Activity main) {
		ViewGroup content = main.findViewById(android.R.id.content);
		return (LinearLayout) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
	}

	public static void call(String name) throws Exception {
		Main.class.getMethod(name).invoke(null);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void run() throws Exception {
		Activity main = start().get();
		System.out.println("launched " + main.getClass().getName());
		for (String name : System.getProperty("calls", "").split(",")) {
			if (name.isEmpty())
				continue;
			call(name);
			LinearLayout banners = banners(main);
			StringBuilder held = new StringBuilder();
			for (int i = 0; i < banners.getChildCount(); i++)
				held.append(' ').append(banners.getChildAt(i).getClass().getName());
			Intent started = shadowOf(main).getNextStartedActivity();
			System.out.println(name + ": banner layer holds [" + held + " ]"
					+ (started == null ? "" : ", started " + started.getComponent().getClassName()));
		}
	}
}
