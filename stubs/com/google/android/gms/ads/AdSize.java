// Stand-in for the Google Mobile Ads SDK, which can't be had here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdSize {
  final int widthDp;
  final int heightDp;

  private AdSize(int widthDp, int heightDp) {
    this.widthDp = widthDp;
    this.heightDp = heightDp;
  }

  /** The width given; the height 15% of the display's shorter side, kept between 50 and 90 dp. */
  public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    float shorterDp = Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density;
    return new AdSize(widthDp, Math.max(50, Math.min(90, Math.round(shorterDp * 0.15f))));
  }

  public int getHeightInPixels(Context context) {
    return toPixels(context, heightDp);
  }

  static int toPixels(Context context, int dp) {
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
