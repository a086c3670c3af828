// Stand-in for the Google Mobile Ads SDK, which can't be had here.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
  private FullScreenContentCallback callback;
  private boolean shown;

  public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (MobileAds.noFillUnits.contains(adUnitId)) {
        loadCallback.onAdFailedToLoad(new LoadAdError(MobileAds.ERROR_CODE_NO_FILL, "No fill."));
      } else {
        loadCallback.onAdLoaded(new InterstitialAd());
      }
    });
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  /** Shows the ad once; a second show fails. */
  public void show(Activity activity) {
    boolean again = shown;
    shown = true;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (again) {
        callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
        return;
      }
      // Showing and dismissal run back to back in one task, whereas a real interstitial stays on
      // screen until the user closes it.
      callback.onAdShowedFullScreenContent();
      callback.onAdDismissedFullScreenContent();
    });
  }
}
