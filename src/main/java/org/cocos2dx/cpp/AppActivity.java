package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * The launcher activity. It hands itself to ADActivity and starts the ads. Its static calls read
 * the ad floor settings from the cocos2d-x UserDefault store.
 */
public class AppActivity extends Activity {
  private static final String TAG = "AppActivity";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ADActivity needs the activity before any ad call. Unity's init is started on its own.
    ADActivity.activity = this;
    ADActivity.AdsInitialize();
    ADActivity.initUnityAds();
  }

  // The ad floor settings pick the banner and interstitial fallback chains.
  static public boolean loadAdmobFloor() {
    return ADActivity.activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getBoolean("ADMOB_FLOOR", false);
  }

  static public boolean checkMoreAdmobFloors() {
    return ADActivity.activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getBoolean("MORE_ADMOB_FLOORS", false);
  }

  static public void logEvent(String name) {
    // No analytics SDK is named, so the event goes to the log.
    Log.d(TAG, "logEvent: " + name);
  }
}
