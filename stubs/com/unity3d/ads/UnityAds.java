// Stand-in for the Unity Ads SDK, which can't be had here.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/** Every placement fills once the SDK is initialized; a shown placement must be loaded again. */
public class UnityAds {
  public enum UnityAdsInitializationError {}

  public enum UnityAdsLoadError { INITIALIZE_FAILED }

  public enum UnityAdsShowError { NOT_READY }

  public enum UnityAdsShowCompletionState { COMPLETED }

  private static boolean initialized;
  private static final Set<String> readyPlacements = new HashSet<>();

  /** The stand-in writes no debug output, so this changes nothing. */
  public static void setDebugMode(boolean debugMode) {}

  public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
    post(() -> {
      // gameId and testMode are ignored and initialization never fails here, unlike Unity Ads,
      // which can call onInitializationFailed.
      initialized = true;
      listener.onInitializationComplete();
    });
  }

  public static void load(String placementId, IUnityAdsLoadListener listener) {
    post(() -> {
      if (!initialized) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized.");
        return;
      }
      readyPlacements.add(placementId);
      listener.onUnityAdsAdLoaded(placementId);
    });
  }

  public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
    boolean ready = readyPlacements.remove(placementId);
    post(() -> {
      if (!ready) {
        listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready.");
        return;
      }
      // Start and COMPLETED follow at once with no video played.
      listener.onUnityAdsShowStart(placementId);
      listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    });
  }

  private static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
