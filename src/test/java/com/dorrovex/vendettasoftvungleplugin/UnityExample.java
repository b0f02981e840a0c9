/*
 * Drives VungleActivity as game scripts would: init, show, sound, incentivized play, pause, resume
 * and toast. It prints availability and the latest toast text for reading by eye and asserts
 * nothing.
 */
package com.dorrovex.vendettasoftvungleplugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The start: a Unity game's part, calling VungleActivity as its scripts would and printing what came back. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		VungleActivity a = Robolectric.buildActivity(VungleActivity.class).setup().get();
		a.ADInit("my-app-id", "AdManager");
		System.out.println("isAdAvailable: " + VungleActivity.isAdAvailable());
		a.ADShow();
		// Ads play only from a task posted to the main looper, so idling here runs the ad before
		// later calls.
		ShadowLooper.idleMainLooper();
		a.SetSound(false);
		a.ADIncentivized(true, "player1");
		a.ADPause();
		a.ADResume();
		a.DoToast("Hello from Unity");
		ShadowLooper.idleMainLooper();
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}
}
