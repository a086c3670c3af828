/*
 * Drives app-wide ads through static fields and static methods: Google Mobile Ads banners,
 * interstitials and rewarded videos, plus a Unity Ads video used when no interstitial is ready.
 * Most methods post their work to the UI thread of the static `activity`, which must be set first.
 * AdsInitialize starts the Mobile Ads SDK, then loads the first banner and interstitial. A failed
 * banner or interstitial load retries along a fixed chain of ad unit ids, and
 * AppActivity.loadAdmobFloor and checkMoreAdmobFloors pick that chain. Load callbacks set public
 * flags that the game polls through getters, and ISREWARDGRANT reads and clears the one-shot
 * reward flag.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.Map;

/**
 * Subclasses MultiDexApplication, but all ad logic sits in static members, so callers use it
 * without an instance; onCreate adds nothing beyond the superclass.
 */
public class ADActivity extends MultiDexApplication {
    private static final String TAG = "ContentValues";

    /**
     * The only ad unit id that is not final, so it can be reassigned before LoadRewardedVideoAd
     * reads it.
     */
    public static String AdId_Rewarded = "YOUR_ADMOB_REWARDED_ID";

    /**
     * Last step of both floor chains: if a load with this unit fails, no branch in
     * onAdFailedToLoad matches it and the retries stop.
     */
    public static final String AD_MOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";

    /**
     * Used when loadAdmobFloor is false: HIGH fails to MEDIUM, MEDIUM fails to ALL, and a failure
     * on ALL ends the chain.
     */
    public static final String AD_MOB_BANNER_ID_ALL = "YOUR_ADMOB_BANNER_ID_ALL";
    public static final String AD_MOB_BANNER_ID_HIGH = "YOUR_ADMOB_BANNER_ID_HIGH";
    public static final String AD_MOB_BANNER_ID_MEDIUM = "YOUR_ADMOB_BANNER_ID_MEDIUM";
    /**
     * Used when loadAdmobFloor is true: without more floors the chain is _1, _2, then the base id;
     * with more floors it is _1, _2, _3, _4, then the base id.
     */
    public static final String AD_MOB_BANNER_ID_1 = "YOUR_ADMOB_BANNER_ID_1";
    public static final String AD_MOB_BANNER_ID_2 = "YOUR_ADMOB_BANNER_ID_2";
    public static final String AD_MOB_BANNER_ID_3 = "YOUR_ADMOB_BANNER_ID_3";
    public static final String AD_MOB_BANNER_ID_4 = "YOUR_ADMOB_BANNER_ID_4";

    /**
     * The interstitial ids form the same chains as the banner ids above, with the base id last.
     */
    public static final String AD_MOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static final String AD_MOB_INTERSTITIAL_ID_ALL = "YOUR_ADMOB_INTERSTITIAL_ID_ALL";
    public static final String AD_MOB_INTERSTITIAL_ID_HIGH = "YOUR_ADMOB_INTERSTITIAL_ID_HIGH";
    public static final String AD_MOB_INTERSTITIAL_ID_MEDIUM = "YOUR_ADMOB_INTERSTITIAL_ID_MEDIUM";
    public static final String AD_MOB_INTERSTITIAL_ID_1 = "YOUR_ADMOB_INTERSTITIAL_ID_1";
    public static final String AD_MOB_INTERSTITIAL_ID_2 = "YOUR_ADMOB_INTERSTITIAL_ID_2";
    public static final String AD_MOB_INTERSTITIAL_ID_3 = "YOUR_ADMOB_INTERSTITIAL_ID_3";
    public static final String AD_MOB_INTERSTITIAL_ID_4 = "YOUR_ADMOB_INTERSTITIAL_ID_4";
    /**
     * Unit id of the interstitial request in flight; only the interstitial failure callback reads
     * it to choose the next unit.
     */
    private static String currentInterIds;

  // Unity Ads game id
  public static final String UNITY_AD_ID = "YOUR_UNITY_GAME_ID";



  /**
   * Set by the rewarded ad's reward callback and cleared by ISREWARDGRANT, so each earned reward
   * is reported at most once.
   */
  public static boolean ISREWARDCOMPLETED = false;

  /**
   * Set only when a loaded banner is actually shown; a banner hidden because levels are unlocked
   * leaves BannerLoadedFlag as it was.
   */
  public static boolean BannerLoadedFlag = false;
  public static boolean BannerVisibleFlag = false;
  /**
   * True from a successful rewarded load until that ad is dismissed or fails to show.
   */
  public static boolean VideoLodedFlag = false;
  public static boolean InterstitialLoadedFlag = false;


  public static FrameLayout.LayoutParams bannerLayoutParams = null;

  /**
   * Most methods dereference this without a null check, so it must be assigned before
   * AdsInitialize or any other ad call.
   */
  public static AppActivity activity = null;

  //Objects
  static public AdView mAdView = null;
  /**
   * Non-null only between a successful interstitial load and the moment it is shown or fails to
   * show.
   */
  static public InterstitialAd mInterstitialAd = null;
  static public RewardedAd mRewardedAd = null;


  @Override
  public void onCreate() {
    super.onCreate();
  }

  //Init Method
  static public void AdsInitialize() {
      // Initialization runs on the UI thread, and its completion listener starts the first loads.
      activity.runOnUiThread(new Runnable() {
          @Override

          public void run() {
              MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                  @Override
                  public void onInitializationComplete(InitializationStatus initializationStatus) {
                      // Logs the name, description and latency of each mediation adapter the SDK
                      // reports.
                      Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                      for (String adapterClass : statusMap.keySet()) {
                          AdapterStatus status = statusMap.get(adapterClass);
                          Log.d("MyApp", String.format(
                                  "Adapter name: %s, Description: %s, Latency: %d",
                                  adapterClass, status.getDescription(), status.getLatency()));
                      }
                      // Start loading ads here...

                      LoadBannerAd(AppActivity.loadAdmobFloor()?AD_MOB_BANNER_ID_1:AD_MOB_BANNER_ID_HIGH);
                      // The banner and the interstitial both start at the head of whichever chain
                      // loadAdmobFloor selects, _1 or HIGH.
                      LoadInterstitialAd(AppActivity.loadAdmobFloor()?AD_MOB_INTERSTITIAL_ID_1:AD_MOB_INTERSTITIAL_ID_HIGH);
                      GetBannerHeight();
                  }
              });

          }
      });

  }

  /**
   * Ad width in dp is the screen width in pixels divided by density, truncated by the int cast;
   * for example 2400 px at density 3.0 gives 800 dp, and the SDK returns the landscape anchored
   * adaptive size for that width.
   */
  static private AdSize getAdSize(@NonNull AppActivity activity) {
    // Determine the screen width (less decorations) to use for the ad width.
    Display display = activity.getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float widthPixels = outMetrics.widthPixels;
    float density = outMetrics.density;

    int adWidth = (int) (widthPixels / density);

    // Get adaptive ad size and return for setting on the ad view.
    return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(activity, adWidth);
  }

  //Banner
  static public void LoadBannerAd(final String AdIdBanner) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The banner is wrap-content and anchored bottom-center over the existing content. The
        // params are kept in a static field. A banner from an earlier load is taken out of the
        // layout and destroyed first, so only one banner is ever attached.
        bannerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        // The old view is detached from its parent before destroy; its parent is the content view
        // that addContentView put it in.
        if (mAdView != null) {
          ((ViewGroup) mAdView.getParent()).removeView(mAdView);
          mAdView.destroy();
        }
        // The new view is sized from the current screen width on each load, so a reload also picks
        // up a changed width.
        mAdView = new AdView(activity);
        AdSize adSize = getAdSize(activity);
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId(AdIdBanner);
        // The view is attached before the request, so it already sits in the layout; the load
        // callbacks then make it visible or invisible.
        activity.addContentView(mAdView, bannerLayoutParams);
        // Blocks focus from moving into the banner's child views.
        mAdView.setDescendantFocusability(AdView.FOCUS_BLOCK_DESCENDANTS);
        mAdView.setAdListener(new AdListener() {
          @Override
          public void onAdLoaded() {
            // Code to be executed when an ad finishes loading.
            Log.d(TAG, "Ads Test : Banner Ad Loaded");
               // Reads the same preferences file as the game; a stored value of another type makes
               // getBoolean throw, and the catch treats that as locked.
               SharedPreferences prefs = activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
               boolean levelsUnlocked;
               try{
                   levelsUnlocked = prefs.getBoolean("UNLOCK_LEVELS", false);
               }catch (Exception e){
                   levelsUnlocked = false;
               }
            // With levels unlocked the banner is hidden at once and BannerVisibleFlag becomes
            // false; otherwise it is shown and both flags are set.
            if (levelsUnlocked) {
              HideBanner();
            }else{
              ShowBanner();
              BannerLoadedFlag = true;
              BannerVisibleFlag = true;
            }

          }

          @Override
          public void onAdFailedToLoad(LoadAdError adError) {
            // Code to be executed when an ad request fails.
            Log.d(TAG, "Ads Test : Banner Ad Failed " + adError.getMessage());
            // The failed view stays attached but invisible until the next LoadBannerAd replaces
            // it.
            mAdView.setVisibility(View.INVISIBLE);
            BannerLoadedFlag = false;
            BannerVisibleFlag = false;
              // The next unit follows from the failed view's own unit id; for example, with floors
              // and no more floors, a failure on _1 loads _2, a failure on _2 loads the base id,
              // and a failure on the base id stops.
              if(AppActivity.loadAdmobFloor()) {
                 if(!AppActivity.checkMoreAdmobFloors()) {
                     Log.e("AdMob", "loadAdmobFloor banner onAdFailedToLoad: " + adError.getCode() + " " + adError.getMessage());
                     // Each retry builds a new AdView and adds it to the content view in place
                     // of the one that failed.
                     if(mAdView.getAdUnitId().equalsIgnoreCase(AD_MOB_BANNER_ID_1)){
                         Log.e("AdMob","try AD_MOB_BANNER_ID_2");
                         LoadBannerAd(AD_MOB_BANNER_ID_2);
                     }
                     else if(mAdView.getAdUnitId().equalsIgnoreCase(AD_MOB_BANNER_ID_2)){
                         Log.e("AdMob","try AD_MOB_BANNER_ID");
                         LoadBannerAd(AD_MOB_BANNER_ID);
                     }
                 }
                 else{
                     Log.e("AdMob", "loadAdmobFloor banner onAdFailedToLoad: " + adError.getCode() + " " + adError.getMessage());
                       // With more floors the chain is longer: _1 fails to _2, _2 to _3, _3 to _4,
                       // and _4 to the base id.
                       if(mAdView.getAdUnitId().equalsIgnoreCase(AD_MOB_BANNER_ID_1)){
                           Log.e("AdMob","try AD_MOB_BANNER_ID_2");
                           LoadBannerAd(AD_MOB_BANNER_ID_2);
                       }
                       else if(mAdView.getAdUnitId().equalsIgnoreCase(AD_MOB_BANNER_ID_2)){
                           Log.e("AdMob","try AD_MOB_BANNER_ID_3");
                           LoadBannerAd(AD_MOB_BANNER_ID_3);
                       }
                       else if(mAdView.getAdUnitId().equalsIgnoreCase(AD_MOB_BANNER_ID_3)){
                           Log.e("AdMob","try AD_MOB_BANNER_ID_4");
                           LoadBannerAd(AD_MOB_BANNER_ID_4);
                       }
                       else if(mAdView.getAdUnitId().equalsIgnoreCase(AD_MOB_BANNER_ID_4)){
                           Log.e("AdMob","try AD_MOB_BANNER_ID");
                           LoadBannerAd(AD_MOB_BANNER_ID);
                       }
                 }
                }
              else {
                  Log.e("AdMob","loadAdmobFloor banner onAdFailedToLoad: " + adError.getCode() + " " + adError.getMessage());
                  // Without floors, a failure on HIGH loads MEDIUM, a failure on MEDIUM loads ALL,
                  // and a failure on ALL or any other unit starts nothing.
                  if(mAdView.getAdUnitId().equalsIgnoreCase(AD_MOB_BANNER_ID_HIGH)){
                      Log.e("AdMob","try AD_MOB_BANNER_ID_MEDIUM");
                      LoadBannerAd(AD_MOB_BANNER_ID_MEDIUM);
                  }else if(mAdView.getAdUnitId().equalsIgnoreCase(AD_MOB_BANNER_ID_MEDIUM)){
                      Log.e("AdMob","try AD_MOB_BANNER_ID_ALL");
                      LoadBannerAd(AD_MOB_BANNER_ID_ALL);
                  }
                 }


          }

          @Override
          public void onAdOpened() {
            // Code to be executed when an ad opens an overlay that
            // covers the screen.
            Log.d(TAG, "Ads Test : Banner Ad Opned");
          }

          @Override
          public void onAdClicked() {
            // Code to be executed when the user clicks on an ad.
            AppActivity.logEvent("onAdClicked");
          }

          @Override
          public void onAdClosed() {
            // Code to be executed when the user is about to return
            // to the app after tapping on an ad.
            Log.d(TAG, "Ads Test : Banner Ad Closed");

          }
        });

        // A default request with no extra targeting; the result arrives in the listener set above.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
      }
    });
  }

  /**
   * Requires LoadBannerAd to have created mAdView, since the posted task calls it without a null
   * check.
   */
  static public void ShowBanner() {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // BannerVisibleFlag changes only inside the posted task, so a read right after this call
        // may still see the old value.
        mAdView.setVisibility(View.VISIBLE);
        BannerVisibleFlag = true;
      }
    });

  }

  /**
   * Like ShowBanner, this needs an existing mAdView and updates the flag only when the posted task
   * runs.
   */
  static public void HideBanner() {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mAdView.setVisibility(View.INVISIBLE);
        BannerVisibleFlag = false;

      }
    });
  }

  /**
   * Returns the last value set on the UI thread; it does not query the view.
   */
  static public boolean BannerVisibility() {
    //Return Banner States That Is Visible or Not.
    return BannerVisibleFlag;
  }

  static public boolean BannerLoadStatus() {
    //Return Banner States That Is loaded or not
    return BannerLoadedFlag;
  }

  //Video
  static public void LoadRewardedVideoAd() {
    // The request runs on the UI thread; a load failure clears state but starts no retry, so the
    // next attempt needs another call.
    activity.runOnUiThread(new Runnable() {

      @Override
      public void run() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // AdId_Rewarded is read when the task runs, so a reassignment before then takes effect.
        RewardedAd.load(activity, AdId_Rewarded,
                adRequest, new RewardedAdLoadCallback() {
                  @Override
                  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Handle the error.
                    Log.d(TAG, "Ads Test : Rewarded Ad Failed" + loadAdError.getMessage());
                    mRewardedAd = null;
                    VideoLodedFlag = false;
                  }

                  @Override
                  public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    mRewardedAd = rewardedAd;
                    Log.d(TAG, "Ads Test : Rewarded Ad Loaded");
                    VideoLodedFlag = true;
                    // Attached at load time, so each shown rewarded ad starts a fresh load once it
                    // is dismissed or fails to show.
                    mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                      @Override
                      public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d(TAG, "Ads Test : Rewarded Ad Shown");
                      }

                      @Override
                      public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        Log.d(TAG, "Ads Test : Rewarded Ad Failed to show");
                        // The ad is cleared before reloading, so IsRewardedLoaded reports false
                        // until the new ad arrives.
                        mRewardedAd = null;
                        VideoLodedFlag = false;
                        LoadRewardedVideoAd();
                      }

                      @Override
                      public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        Log.d(TAG, "Ads Test : Rewarded Ad Dismissed");
                        // Dismissal clears the one-use ad and starts loading the next one.
                        mRewardedAd = null;
                        VideoLodedFlag = false;
                        LoadRewardedVideoAd();
                      }
                    });

                  }
                });

      }
    });

  }

  /**
   * Shows the current rewarded ad if there is one; otherwise it only logs, and no load is started.
   */
  static public void ShowRewardedVideoAd() {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (mRewardedAd != null) {
          mRewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
              // Handle the reward.
              Log.d(TAG, "Ads Test : Rewarded Earned");
              // Only sets the flag; the game learns of the reward by polling ISREWARDGRANT.
              ISREWARDCOMPLETED = true;
            }
          });
        } else {
          Log.d(TAG, "Ads Test : Rewarded Ad Not ready");
        }
      }
    });
  }

  /**
   * Read-and-clear: after one earned reward the first call returns true and the next returns false
   * until another reward is earned.
   */
  static public boolean ISREWARDGRANT() {
    boolean rewardValue = false;
    //Return true if reward is Earned And return false if reward is not earn  That mean Video Is not playedd completd.
    rewardValue = ISREWARDCOMPLETED;
    ISREWARDCOMPLETED = false;
    return rewardValue;
  }

  /**
   * Mirrors VideoLodedFlag, which the load and full-screen callbacks above keep up to date.
   */
  static public boolean IsRewardedLoaded() {
    //Return Reward video loaded or not
    return VideoLodedFlag;
  }

  //Interstitial
  static public void LoadInterstitialAd(final String AdIdInterstitial) {
    // Each call starts one independent load; the failure callback may chain into another call with
    // the next unit.
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each interstitial load overwrites this before the request starts. The failure callback
        // sets it back to its own request's unit before it picks the next unit in the chain, as a
        // newer load may have overwritten it meanwhile.
        currentInterIds = AdIdInterstitial;
        // A successful load replaces mInterstitialAd with the new ad.
        InterstitialAd.load(activity, AdIdInterstitial, adRequest, new InterstitialAdLoadCallback() {
          @Override
          public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            // The mInterstitialAd reference will be null until
            // an ad is loaded.
            mInterstitialAd = interstitialAd;
            Log.d(TAG, "Ads Test : Interstitial Ad Loaded");
            // The full-screen callback is attached per loaded ad, so every shown ad reloads from
            // the chain head.
            InterstitialLoadedFlag = true;
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
              @Override
              public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ads Test : Interstitial Ad Dismissed");
              }

              @Override
              public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.d(TAG, "Ads Test : Interstitial Ad Failed to Show");
                // A show failure starts again at the head of the chain rather than at the unit
                // that last loaded.
                mInterstitialAd = null;
                InterstitialLoadedFlag = false;
                LoadInterstitialAd(AppActivity.loadAdmobFloor()?AD_MOB_INTERSTITIAL_ID_1:AD_MOB_INTERSTITIAL_ID_HIGH);
              }

              @Override
              public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                // Set the ad reference to null so you don't show the ad a second time.
                mInterstitialAd = null;
                InterstitialLoadedFlag = false;
                Log.d(TAG, "Ads Test : Interstitial Ad Shown");
                LoadInterstitialAd(AppActivity.loadAdmobFloor()?AD_MOB_INTERSTITIAL_ID_1:AD_MOB_INTERSTITIAL_ID_HIGH);

              }

              @Override
              public void onAdClicked() {
                // Interstitial clicks are logged under the same event name as banner clicks.
                AppActivity.logEvent("onAdClicked");
              }
            });
          }

          @Override
          public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // Handle the error
            mInterstitialAd = null;
            InterstitialLoadedFlag = false;
            currentInterIds = AdIdInterstitial;
            Log.d(TAG, "Ads Test : Interstitial Ad Failed to load" + loadAdError.getMessage());
              // Same chains as the banner failure handler, but the interstitial compares
              // currentInterIds because there is no view holding the unit id.
              if(AppActivity.loadAdmobFloor()) {
                if(!AppActivity.checkMoreAdmobFloors()) {
                  Log.e("AdMob", "loadAdmobFloor inter onAdFailedToLoad: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                  if(currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_1)){
                        Log.e("AdMob","try AD_MOB_INTERSTITIAL_ID_2");
                        LoadInterstitialAd(AD_MOB_INTERSTITIAL_ID_2);
                    }
                  else if(currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_2)){
                          Log.e("AdMob","try AD_MOB_INTERSTITIAL_ID");
                          LoadInterstitialAd(AD_MOB_INTERSTITIAL_ID);
                  }
                }else{
                    Log.e("AdMob", "loadAdmobFloor inter onAdFailedToLoad: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                    if(currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_1)){
                        Log.e("AdMob","try AD_MOB_INTERSTITIAL_ID_2");
                        LoadInterstitialAd(AD_MOB_INTERSTITIAL_ID_2);
                    }
                    else if(currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_2)){
                        Log.e("AdMob","try AD_MOB_INTERSTITIAL_ID_3");
                        LoadInterstitialAd(AD_MOB_INTERSTITIAL_ID_3);
                    }
                    else if(currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_3)){
                        Log.e("AdMob","try AD_MOB_INTERSTITIAL_ID_4");
                        LoadInterstitialAd(AD_MOB_INTERSTITIAL_ID_4);
                    }
                    else if(currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_4)){
                        Log.e("AdMob","try AD_MOB_INTERSTITIAL_ID");
                        LoadInterstitialAd(AD_MOB_INTERSTITIAL_ID);
                    }
                }
              }else {
                  Log.e("AdMob","loadAdmobFloor inter onAdFailedToLoad: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                  // Without floors: HIGH fails to MEDIUM, MEDIUM fails to ALL, and a failure on
                  // ALL ends the chain.
                  if(currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_HIGH)){
                      Log.e("AdMob","try AD_MOB_INTERSTITIAL_ID_MEDIUM");
                      LoadInterstitialAd(AD_MOB_INTERSTITIAL_ID_MEDIUM);
                  }else if(currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_MEDIUM)){
                      Log.e("AdMob","try AD_MOB_INTERSTITIAL_ID_ALL");
                      LoadInterstitialAd(AD_MOB_INTERSTITIAL_ID_ALL);
                  }
              }



          }
        });
      }
    });

  }

  /**
   * Shows the loaded interstitial if there is one; otherwise it starts a new load and tries to
   * show a Unity ad in its place.
   */
  static public void ShowInterstitialAd() {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (mInterstitialAd != null) {
          mInterstitialAd.show(activity);
        } else {
          // The new load starts before the Unity ad is shown, so an interstitial may be ready for
          // the next call.
          LoadInterstitialAd(AppActivity.loadAdmobFloor()?AD_MOB_INTERSTITIAL_ID_1:AD_MOB_INTERSTITIAL_ID_HIGH);
          // Fall back to a Unity ad while the interstitial is not ready
          try{
              // Shows the Unity placement "video", the same one loadUnityAd requests; any
              // exception thrown here is caught and dropped.
              UnityAds.show(activity, "video", new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                  Log.e(TAG, "onUnityAdsShowFailure: " + error + " - " + message);
                  // After a show failure or a completed show, the same placement is loaded again
                  // for the next fallback.
                  loadUnityAd();
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                  Log.v(TAG, "onUnityAdsShowStart: " + placementId);
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                  Log.v(TAG, "onUnityAdsShowClick: " + placementId);
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                  Log.v(TAG, "onUnityAdsShowComplete: " + placementId);
                  loadUnityAd();
                }
              });
          }catch (Exception e){

          }
        }
      }
    });

  }
  /**
   * Returns InterstitialLoadedFlag, which is false again as soon as a loaded ad is shown.
   */
  static public boolean IsInterstitalLoaded() {
    // Return States that interstitial is loaded or not
    return InterstitialLoadedFlag;
  }

  /**
   * Shows a short toast on the UI thread; this method loads nothing.
   */
  static public void ShowMessage() {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        Context context = activity;
        String text = "NO VIDEO AVAILABLE, PLEASE TRY AGAIN!";
        int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context, text, duration);
        toast.show();
      }
    });

  }

  // ////////////////////All the util access /////////////////////////////////
  static public void shareinfonew() {
    // Runs on the caller's thread rather than being posted, and opens a chooser for a plain-text
    // share.
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT, "Try this new Makeover game \n https://play.google.com/store/apps/details?id=com.example.makeovergame");
    activity.startActivity(Intent.createChooser(intent, "High School Teenage Couple Makeup"));

  }

  /**
   * Builds the adaptive size again from the current screen width and converts its height to
   * pixels, so it matches the size LoadBannerAd sets on the banner.
   */
  static public int GetBannerHeight() {
      AdSize adSize = getAdSize(activity);
      int adHeight = adSize.getHeightInPixels(activity);
      return  adHeight;
    }

  /**
   * Separate from AdsInitialize and also needs activity set; it starts Unity Ads with test mode
   * off and loads the "video" placement when initialization completes.
   */
  static public void initUnityAds(){
      try{
          UnityAds.setDebugMode(false);
          // Failures are only logged, and exceptions thrown here are caught and dropped, so the
          // Unity fallback in ShowInterstitialAd may have no ad ready.
          UnityAds.initialize(activity, UNITY_AD_ID, false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
              Log.e(TAG, "Unity Ads initialization complete");
              // Start loading ads
              loadUnityAd();
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
              Log.e(TAG, "Unity Ads initialization failed: [" + error + "] " + message);
            }
          });
      }catch (Exception e){

      }
  }

  /**
   * Requests the "video" placement that ShowInterstitialAd falls back to; load results are only
   * logged, and exceptions are caught and dropped.
   */
  private static void loadUnityAd(){
      try{
          // Note that if the Load call is made before the SDK has been initialized,
          // the load call will fail.
          UnityAds.load("video", new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
              Log.e(TAG, "Ad for " + placementId + " loaded");
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
              Log.e(TAG, "Ad for " + placementId + " failed to load: [" + error + "] " + message);
            }
          });
      }catch (Exception e){

      }

  }
}
