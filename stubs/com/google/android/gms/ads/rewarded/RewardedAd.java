// Stand-in for the Google Mobile Ads SDK, which can't be had here.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
  private FullScreenContentCallback callback;
  private boolean shown;

  public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (MobileAds.noFillUnits.contains(adUnitId)) {
        loadCallback.onAdFailedToLoad(new LoadAdError(MobileAds.ERROR_CODE_NO_FILL, "No fill."));
      } else {
        loadCallback.onAdLoaded(new RewardedAd());
      }
    });
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  /** Shows the ad once, watched to the end, so it earns its reward; a second show fails. */
  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    boolean again = shown;
    shown = true;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (again) {
        callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
        return;
      }
      // The reward is always earned and dismissal follows at once, whereas the real SDK grants a
      // reward only when the user watches the ad.
      callback.onAdShowedFullScreenContent();
      listener.onUserEarnedReward(new RewardItem());
      callback.onAdDismissedFullScreenContent();
    });
  }
}
