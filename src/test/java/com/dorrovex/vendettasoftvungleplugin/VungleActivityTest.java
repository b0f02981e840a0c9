/*
 * Checks VungleActivity against the stub SDK and Unity bridge by reading the Android log. Each
 * test gets an activity set up with app id "app-7" and object "Ads", makes a call, runs queued
 * main-looper work, and matches the logged lines in order.
 */
package com.dorrovex.vendettasoftvungleplugin;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VungleActivityTest {
	ActivityController<VungleActivity> c;
	VungleActivity a;

	@Before
	public void start() {
		c = Robolectric.buildActivity(VungleActivity.class).setup();
		a = c.get();
		a.ADInit("app-7", "Ads");
		// The stub's sound flag is static and outlives a test, so this undoes a muting left by
		// soundOffMutesAds.
		a.SetSound(true);
	}

	/**
	 * Idles first, because ads play from a posted task. It then joins every message with newlines,
	 * so a test can match consecutive lines as one substring.
	 */
	static String log() {
		ShadowLooper.idleMainLooper();
		String s = "";
		for (ShadowLog.LogItem i : ShadowLog.getLogs()) s += i.msg + "\n";
		return s;
	}

	@Test
	public void startPassesResumeAndPauseOn() {
		assertTrue(log().contains("onResume"));
		c.pause();
		assertTrue(log().contains("onPause"));
	}

	@Test
	public void initNamesTheGameObjectAndReadiesAnAd() {
		assertEquals("Ads", VungleActivity.Objectname);
		assertTrue(VungleActivity.isAdAvailable());
	}

	@Test
	public void noAdWithoutAppId() {
		a.ADInit("", "Ads");
		assertFalse(VungleActivity.isAdAvailable());
		a.ADShow();
		// An empty app id leaves the stub not ready, so show posts nothing and no OnVungle message
		// appears.
		assertFalse(log().contains("OnVungle"));
	}

	@Test
	public void showReportsStartThenEnd() {
		a.ADShow();
		assertTrue(log().contains("plays ad\nAds.OnVungleStart()\nAds.OnVungleEnd()"));
	}

	@Test
	public void incentivizedPlaysForTheUser() {
		a.ADIncentivized(false, "bob");
		assertTrue(log().contains("incentivized ad for bob, without close button\nAds.OnVungleStart()\nAds.OnVungleEnd()"));
	}

	@Test
	public void soundOffMutesAds() {
		a.SetSound(false);
		a.ADShow();
		assertTrue(log().contains("plays ad, muted"));
	}

	@Test
	public void pauseAndResumeReachTheSdk() {
		a.ADPause();
		a.ADResume();
		assertTrue(log().contains("onPause\nonResume"));
	}

	@Test
	public void toastShowsTheMessage() {
		a.DoToast("hi there");
		assertEquals("hi there", ShadowToast.getTextOfLatestToast());
	}
}
