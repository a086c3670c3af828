// Stand-in for the Google Mobile Ads SDK, which can't be had here.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A banner shown as one solid rectangle of its ad size. */
public class AdView extends FrameLayout {
  private AdSize adSize;
  private String adUnitId;
  private AdListener adListener;
  private boolean destroyed;

  public AdView(Context context) {
    super(context);
    setBackgroundColor(Color.rgb(255, 193, 7));
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (destroyed) {
        return;
      }
      // Fill depends only on MobileAds.noFillUnits and the result comes without any network
      // request, unlike the real SDK, which fetches an ad.
      if (MobileAds.noFillUnits.contains(adUnitId)) {
        adListener.onAdFailedToLoad(new LoadAdError(MobileAds.ERROR_CODE_NO_FILL, "No fill."));
      } else {
        adListener.onAdLoaded();
      }
    });
  }

  /** A destroyed banner reports no more loads. */
  public void destroy() {
    destroyed = true;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(AdSize.toPixels(getContext(), adSize.widthDp), adSize.getHeightInPixels(getContext()));
  }

  @Override
  public boolean performClick() {
    super.performClick();
    adListener.onAdClicked();
    adListener.onAdOpened();
    return true;
  }
}
