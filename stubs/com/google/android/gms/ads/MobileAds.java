// Stand-in for the Google Mobile Ads SDK, which can't be had here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MobileAds {
  public static final int ERROR_CODE_NO_FILL = 3;

  /** Ad unit ids that get no fill. Every other unit loads. Only tests fill it. */
  public static final Set<String> noFillUnits = new HashSet<>();

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    long start = SystemClock.elapsedRealtime();
    new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus(
        Collections.singletonMap(MobileAds.class.getName(),
            new AdapterStatus("Stand-in ready", (int) (SystemClock.elapsedRealtime() - start))))));
  }
}
