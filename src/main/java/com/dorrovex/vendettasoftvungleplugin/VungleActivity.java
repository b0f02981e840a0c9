/*
 * Bridges Unity to the Vungle ad SDK through the Android activity that hosts the Unity player.
 * Unity calls the public methods, and most of them post their work to the UI thread with
 * runOnUiThread. ADInit must run first: it starts the SDK with the app id and stores the game
 * object name. The ad listeners later send OnVungleStart and OnVungleEnd messages to that object.
 * Activity pause and resume are also passed on to the SDK.
 */
package com.dorrovex.vendettasoftvungleplugin;

import android.os.Bundle;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vungle.sdk.VunglePub;

public class VungleActivity extends UnityPlayerActivity {
	
	public static String Objectname = null;//Unity的物体名，用于回调

    final String Method = null;//Unity的方法

    final String Parameter = null;//Unity的传递参数

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	public void ADInitActivity(String APPID) {
		// Binds the SDK to this activity and app id; in this class it is reached from ADInit on
		// the UI thread.
		VunglePub.init(this, APPID);
		
    }
 
	@Override
    protected void onPause() {
		super.onPause();
		// Calls super first so Unity's player pauses before the SDK does.
		VunglePub.onPause();
    }
	
	@Override
    protected void onResume() {
		super.onResume();
		VunglePub.onResume();
    }
	
	public void ADPause() {
		runOnUiThread(new Runnable() {
			public void run() {
				// Runs the full onPause override, so both the Unity player and the SDK pause.
				onPause();
			}
		});
    }
	
	public void ADResume() {
		runOnUiThread(new Runnable() {
			public void run() {
				onResume();
			}
		});
	}
	
	public void ADInit(final String id, final String GameObjectName) {
		runOnUiThread(new Runnable() {
			public void run() {
				ADInitActivity(id);
				// Set after init; both ad listeners read this static name when they message Unity.
				Objectname = GameObjectName;
			}
		});
	}
	
	public void DoToast(final String Message)
    {
    	runOnUiThread(new Runnable() 
		{
    		public void run() 
    		{
    			// Posted to the UI thread because Android toasts must be created on a thread with
    			// a looper.
    			Toast.makeText(VungleActivity.this, Message.toString(), Toast.LENGTH_SHORT).show();
            }
		});
    }
	
	public void SetSound(final boolean sound) {
		runOnUiThread(new Runnable() {
			public void run() {
				VunglePub.setSoundEnabled(sound);
			}
		});
    }
    
    /**
     * Static and not posted to the UI thread, so Unity gets the SDK's answer at once, on the
     * caller's thread.
     */
    public static boolean isAdAvailable() {
        return VunglePub.isVideoAvailable();
    }
    
    public void ADShow() {
		runOnUiThread(new Runnable() {
			public void run() {
				VunglePub.displayAdvert();
		        VunglePub.setEventListener(new VunglePub.EventListener() 
		        {
		            @Override
		            public void onVungleView(double watchedSeconds, double totalAdSeconds)
		            {
		                final double PERCENTAGE_COMPLETE = watchedSeconds / totalAdSeconds;
		            }
		            @Override
		            public void onVungleAdEnd()
		            {
		            	// Calls OnVungleEnd on the stored object, passing an empty string.
		            	UnityPlayer.UnitySendMessage(Objectname, "OnVungleEnd", "");
		            }
		            @Override
		            public void onVungleAdStart()
		            {
		            	UnityPlayer.UnitySendMessage(Objectname, "OnVungleStart", "");
		            }
		        });
			}
		});
    }
	
    public void ADIncentivized(final boolean showclosebutton, final String username) {
		runOnUiThread(new Runnable() {
			public void run() {
				// Works like ADShow, but passes the username and close-button flag to the
				// incentivized display call.
				VunglePub.displayIncentivizedAdvert(username, showclosebutton);
		        VunglePub.setEventListener(new VunglePub.EventListener() 
		        {
		            @Override
		            public void onVungleView(double watchedSeconds, double totalAdSeconds)
		            {
		                final double PERCENTAGE_COMPLETE = watchedSeconds / totalAdSeconds;
		            }
		            @Override
		            public void onVungleAdEnd()
		            {
		            	UnityPlayer.UnitySendMessage(Objectname, "OnVungleEnd", "");
		            }
		            @Override
		            public void onVungleAdStart()
		            {
		            	UnityPlayer.UnitySendMessage(Objectname, "OnVungleStart", "");
		            }

		        });
			}
		});
    }
}
