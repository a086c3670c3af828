// Stand-in for the Google Mobile Ads SDK, which can't be had here.
package com.google.android.gms.ads.rewarded;

/** The reward that a watched rewarded ad earns. */
public class RewardItem {
}
