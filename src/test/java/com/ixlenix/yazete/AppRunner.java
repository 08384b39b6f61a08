package com.ixlenix.yazete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import portal.NewsPortal;

/**
 * Runs the app as a phone does, against the portal stand-in: screens start from the intents that
 * the app sends, resolved through the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRunner {
	protected NewsPortal portal;

	@Before
	public void startPortal() throws Exception {
		portal = NewsPortal.start();
	}

	@After
	public void stopPortal() {
		portal.stop();
	}

	/** Starts the launcher's entry, as the home screen of a phone does. */
	protected static MainActivity launch() {
		return (MainActivity) start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName()));
	}

	/** The screen that the home screen's button opens. */
	protected static Activity fromHome(String button) {
		MainActivity main = launch();
		click(main, button);
		return next(main);
	}

	/** The story of the home screen's news row. */
	protected static NewsActivity story(int row) {
		MainActivity main = launch();
		((LinearLayout) main.findViewById(R.id.mainListLinear)).getChildAt(row).performClick();
		return (NewsActivity) next(main);
	}

	/** Starts the activity that the intent resolves to and waits until its screen has loaded. */
	protected static Activity start(Intent intent) {
		if (intent.getComponent() == null) {
			ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
			intent.setClassName(info.packageName, info.name);
		}
		try {
			Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
			settle(activity);
			return activity;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Waits until the activity's load is over: the loading dialog has gone or the screen closed. */
	protected static void settle(Activity activity) {
		waitFor(() -> activity.isFinishing() || !(shownDialog() instanceof ProgressDialog));
	}

	/** Starts what the activity asked for last. */
	protected static Activity next(Activity from) {
		return start(shadowOf(from).getNextStartedActivity());
	}

	/** Taps the view that carries the tag, as the layouts' buttons do. */
	protected static void click(Activity activity, String tag) {
		activity.getWindow().getDecorView().findViewWithTag(tag).performClick();
	}

	/** The "bndl" extras of the screen that the activity opened last, which must be of the class. */
	protected static Bundle opened(Activity activity, Class<?> screen) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent.getBundleExtra("bndl");
	}

	protected static ListView list(Activity activity) {
		return (ListView) activity.findViewById(android.R.id.list);
	}

	protected static Activity tapRow(Activity activity, int position) {
		shadowOf(list(activity)).performItemClick(position);
		return activity;
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	protected static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	protected static String rowText(Activity activity, int position, int id) {
		return text(list(activity).getChildAt(position), id);
	}

	/** The dialog on screen, or null. */
	protected static Dialog shownDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** Lets the main thread run until the condition holds; fails after ten seconds. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			assertTrue("waited too long", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
