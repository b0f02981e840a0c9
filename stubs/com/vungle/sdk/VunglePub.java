// Stand-in for the Vungle ad SDK, which is not rebuilt: a ready ad is logged and reported to the listener.
package com.vungle.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class VunglePub {
	public interface EventListener {
		void onVungleView(double watchedSeconds, double totalAdSeconds);
		void onVungleAdEnd();
		void onVungleAdStart();
	}

	static boolean ready, sound = true;
	static EventListener listener;

	public static void init(Context context, String appId) {
		ready = appId != null && !appId.isEmpty();
	}

	public static void onPause() {
		Log.i("Vungle", "onPause");
	}

	public static void onResume() {
		Log.i("Vungle", "onResume");
	}

	public static void setSoundEnabled(boolean on) {
		sound = on;
	}

	public static boolean isVideoAvailable() {
		return ready;
	}

	public static void setEventListener(EventListener l) {
		listener = l;
	}

	public static void displayAdvert() {
		play("ad");
	}

	public static void displayIncentivizedAdvert(String userName, boolean showCloseButton) {
		play("incentivized ad for " + userName + (showCloseButton ? ", with" : ", without") + " close button");
	}

	// Plays after the caller returns, as a real ad screen opens, to the listener then current.
	static void play(final String what) {
		if (ready) new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Log.i("Vungle", "plays " + what + (sound ? "" : ", muted"));
				listener.onVungleAdStart();
				listener.onVungleView(30, 30);
				listener.onVungleAdEnd();
			}
		});
	}
}
