/*
 * Drives ADActivity's static ad calls under Robolectric and checks their effects on its static
 * fields, the banner view, toasts, started intents and log lines. Each test first launches a fresh
 * AppActivity, whose onCreate hands itself to ADActivity and starts the loads, then idles the main
 * looper so the callbacks that the stub SDKs post there have run. Fill is controlled by the static
 * MobileAds.noFillUnits set and by the floor flags in Cocos2dxPrefsFile, which pick the AdMob
 * fallback chain. The "try" lines logged under tag AdMob show the order in which a chain walked
 * its units.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The static calls of ADActivity as the game's native code makes them, after the app has started. */
@RunWith(RobolectricTestRunner.class)
public class ADActivityTest {

  /**
   * noFillUnits is a static set, so a no-fill unit added by one test would make loads fail in
   * every later test unless it is cleared here.
   */
  @Before
  public void setUp() {
    MobileAds.noFillUnits.clear();
  }

  /**
   * setup() takes the activity through create, start and resume, which starts the loads; the idle
   * then delivers their posted results, so loads have finished when this returns.
   */
  private static AppActivity launch() {
    AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    idle();
    return activity;
  }

  /**
   * Runs the tasks queued on the paused main looper, including tasks posted while it runs, so a
   * fallback chain whose steps each post the next load runs to its end.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * This is the store that AppActivity reads the floor flags from; the tests write it with
   * commit(), which is synchronous, so the next launch sees the values.
   */
  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
  }

  /**
   * Reflection over ADActivity's public fields: each one named AD_MOB_... must be a static String,
   * since get(null) and the cast need both, and its value is marked as getting no fill.
   */
  private static void noFillForAllAdMobUnits() throws IllegalAccessException {
    for (Field field : ADActivity.class.getFields()) {
      if (field.getName().startsWith("AD_MOB_")) MobileAds.noFillUnits.add((String) field.get(null));
    }
  }

  /** The units that a fallback chain went on to, from the "try ..." lines of the log. */
  private static List<String> tries(String chain) {
    // The log message "try AD_MOB_BANNER_ID_MEDIUM" with chain "AD_MOB_BANNER_ID" gives "_MEDIUM",
    // since the substring skips the 4 characters of "try " plus the chain name; a bare "try
    // AD_MOB_BANNER_ID" gives "".
    return ShadowLog.getLogsForTag("AdMob").stream().map(item -> item.msg)
        .filter(msg -> msg.startsWith("try " + chain)).map(msg -> msg.substring(4 + chain.length()))
        .collect(Collectors.toList());
  }

  private static List<String> logged(String tag) {
    return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
  }

  @Test
  public void startHandsTheActivityOverAndLoadsTheAds() {
    AppActivity activity = launch();

    assertSame(activity, ADActivity.activity);
    assertTrue(activity.getApplication() instanceof ADActivity);
    // No floor flag is stored yet and every unit fills, so the banner keeps the high unit.
    assertEquals(ADActivity.AD_MOB_BANNER_ID_HIGH, ADActivity.mAdView.getAdUnitId());
    assertTrue(ADActivity.BannerLoadStatus());
    assertTrue(ADActivity.BannerVisibility());
    assertEquals(View.VISIBLE, ADActivity.mAdView.getVisibility());
    assertTrue(ADActivity.IsInterstitalLoaded());
    assertTrue(logged("ContentValues").contains("Ad for video loaded"));
  }

  @Test
  public void bannerAndInterstitialFallBackAlongTheChainThatTheFloorsPick() throws Exception {
    noFillForAllAdMobUnits();
    // Row i of floors goes with row i of chains: no flags gives _MEDIUM then _ALL; ADMOB_FLOOR
    // alone gives _2 then the unit with no suffix; both flags give _2, _3, _4 and then the unit
    // with no suffix.
    boolean[][] floors = {{false, false}, {true, false}, {true, true}};
    List<List<String>> chains = Arrays.asList(Arrays.asList("_MEDIUM", "_ALL"), Arrays.asList("_2", ""),
        Arrays.asList("_2", "_3", "_4", ""));
    for (int i = 0; i < floors.length; i++) {
      prefs().edit().putBoolean("ADMOB_FLOOR", floors[i][0]).putBoolean("MORE_ADMOB_FLOORS", floors[i][1]).commit();
      // Cleared so that tries sees only the lines of this launch, not those of the previous row.
      ShadowLog.clear();
      AppActivity activity = launch();

      List<String> chain = chains.get(i);
      assertEquals(chain, tries("AD_MOB_BANNER_ID"));
      // With no unit filling, the banner keeps the last unit it tried: in the first row
      // "AD_MOB_BANNER_ID" + "_ALL" names the field holding the expected id.
      String last = "AD_MOB_BANNER_ID" + chain.get(chain.size() - 1);
      assertEquals(ADActivity.class.getField(last).get(null), ADActivity.mAdView.getAdUnitId());
      // Each failed banner gives its place to the next one.
      assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
      assertEquals(chain, tries("AD_MOB_INTERSTITIAL_ID"));
      assertFalse(ADActivity.BannerLoadStatus());
      assertFalse(ADActivity.IsInterstitalLoaded());
    }
  }

  @Test
  public void storedUnlockLevelsKeepsALoadedBannerHidden() {
    launch();
    // The flag is written after launch, so only the reload below can show whether the banner load
    // reads it.
    prefs().edit().putBoolean("UNLOCK_LEVELS", true).commit();
    ADActivity.LoadBannerAd(ADActivity.AD_MOB_BANNER_ID);
    idle();
    assertFalse(ADActivity.BannerVisibility());
    assertEquals(View.INVISIBLE, ADActivity.mAdView.getVisibility());

    // A value that is no boolean counts as false.
    prefs().edit().putString("UNLOCK_LEVELS", "yes").commit();
    ADActivity.LoadBannerAd(ADActivity.AD_MOB_BANNER_ID);
    idle();
    assertTrue(ADActivity.BannerVisibility());
    assertEquals(View.VISIBLE, ADActivity.mAdView.getVisibility());
  }

  @Test
  public void hideAndShowBanner() {
    launch();
    ADActivity.HideBanner();
    idle();
    assertFalse(ADActivity.BannerVisibility());
    assertEquals(View.INVISIBLE, ADActivity.mAdView.getVisibility());
    // Hiding changes only visibility; the banner stays loaded.
    assertTrue(ADActivity.BannerLoadStatus());

    ADActivity.ShowBanner();
    idle();
    assertTrue(ADActivity.BannerVisibility());
    assertEquals(View.VISIBLE, ADActivity.mAdView.getVisibility());
  }

  @Test
  @Config(qualifiers = "w700dp-h400dp-hdpi")
  public void bannerHeightIsTheAdaptiveHeightForTheDisplay() {
    launch();
    // 15% of the shorter side, 400dp, is 60dp; at hdpi that is 90 pixels.
    assertEquals(90, ADActivity.GetBannerHeight());
    assertEquals(90, ADActivity.mAdView.getHeight());
  }

  @Test
  public void rewardedVideoIsGrantedOnceAndReloads() {
    launch();
    MobileAds.noFillUnits.add(ADActivity.AdId_Rewarded);
    ADActivity.LoadRewardedVideoAd();
    idle();
    assertFalse(ADActivity.IsRewardedLoaded());
    ADActivity.ShowRewardedVideoAd();
    idle();
    assertFalse(ADActivity.ISREWARDGRANT());

    MobileAds.noFillUnits.clear();
    ADActivity.LoadRewardedVideoAd();
    idle();
    assertTrue(ADActivity.IsRewardedLoaded());
    Object shown = ADActivity.mRewardedAd;
    ADActivity.ShowRewardedVideoAd();
    idle();
    assertTrue(ADActivity.ISREWARDGRANT());
    // The second read is false, so reading the grant also clears it; a caller must act on the
    // first true it gets.
    assertFalse(ADActivity.ISREWARDGRANT());
    assertTrue(ADActivity.IsRewardedLoaded());
    assertNotNull(ADActivity.mRewardedAd);
    // A new object means a fresh load replaced the shown ad, which the stub would refuse to show a
    // second time.
    assertFalse(shown == ADActivity.mRewardedAd);
  }

  @Test
  public void shownInterstitialClearsTheLoadedStateAndStartsTheNextLoad() {
    launch();
    assertTrue(ADActivity.IsInterstitalLoaded());
    Object shown = ADActivity.mInterstitialAd;
    ADActivity.ShowInterstitialAd();
    // Runs only the posted show task, which shows and dismisses the ad; the reload it starts stays
    // queued, so the state seen here is the moment between dismissal and the next load.
    shadowOf(Looper.getMainLooper()).runOneTask();
    assertTrue(logged("ContentValues").contains("Ads Test : Interstitial Ad Shown"));
    assertFalse(ADActivity.IsInterstitalLoaded());
    assertNull(ADActivity.mInterstitialAd);

    // Now the queued reload runs and fills.
    idle();
    assertTrue(ADActivity.IsInterstitalLoaded());
    assertNotNull(ADActivity.mInterstitialAd);
    assertFalse(shown == ADActivity.mInterstitialAd);
  }

  @Test
  public void interstitialWithNoneReadyFallsBackToUnityVideoAndReloadsIt() throws Exception {
    noFillForAllAdMobUnits();
    launch();
    // The second show succeeds only if the first one loaded the placement again.
    ADActivity.ShowInterstitialAd();
    idle();
    ADActivity.ShowInterstitialAd();
    idle();

    List<String> log = logged("ContentValues");
    assertEquals(2, log.stream().filter("onUnityAdsShowComplete: video"::equals).count());
    assertTrue(log.stream().noneMatch(msg -> msg.startsWith("onUnityAdsShowFailure")));
    // Six entries: the chain started at launch, then one more chain for each of the two shows that
    // fell back to Unity.
    assertEquals(Arrays.asList("_MEDIUM", "_ALL", "_MEDIUM", "_ALL", "_MEDIUM", "_ALL"), tries("AD_MOB_INTERSTITIAL_ID"));

    // A show while the chain that the last one started still runs: each chain keeps to its own units.
    ShadowLog.clear();
    ADActivity.ShowInterstitialAd();
    ADActivity.ShowInterstitialAd();
    idle();
    // Both shows start their chains before either goes on, so the entries interleave; each chain
    // moves on from its own position instead of sharing one.
    assertEquals(Arrays.asList("_MEDIUM", "_MEDIUM", "_ALL", "_ALL"), tries("AD_MOB_INTERSTITIAL_ID"));
  }

  @Test
  public void showMessageShowsTheToast() {
    launch();
    ADActivity.ShowMessage();
    idle();
    assertEquals("NO VIDEO AVAILABLE, PLEASE TRY AGAIN!", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void shareOpensTheChooserWithTheTextAndStoreLink() {
    AppActivity activity = launch();
    // The chooser is started during the call, so it can be read without idling the looper.
    ADActivity.shareinfonew();

    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("text/plain", share.getType());
    assertEquals("Try this new Makeover game \n https://play.google.com/store/apps/details?id=com.example.makeovergame",
        share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void bannerClickIsLoggedAsAnEvent() {
    launch();
    // The stub click reports both a click and an open; only the click is expected under the
    // AppActivity tag.
    ADActivity.mAdView.performClick();
    assertEquals(Arrays.asList("logEvent: onAdClicked"), logged("AppActivity"));
  }
}
