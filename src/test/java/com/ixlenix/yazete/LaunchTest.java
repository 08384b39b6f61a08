/*
 * Checks that launching with the portal down shows the not-connected alert, and that the alert's
 * negative button finishes the main screen.
 */
package com.ixlenix.yazete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;

public class LaunchTest extends AppRunner {

	@Test
	public void startsFromTheLauncherAndOffersCancelWithoutServer() {
		portal.stop();
		MainActivity main = launch();
		AlertDialog alert = (AlertDialog) shownDialog();
		assertEquals(main.getString(R.string.lbl_not_connected), shadowOf(alert).getMessage().toString());
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// One pass of the looper lets the click's finish take effect.
		waitFor(() -> true);
		assertTrue(main.isFinishing());
	}
}
