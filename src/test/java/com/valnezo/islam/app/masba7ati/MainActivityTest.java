/*
 * Drives MainActivity under Robolectric by clicking its views by id, then checks counter text,
 * labels, visibility, progress maximum, started intents, log lines and the toast shown on destroy.
 * Each test gets a fresh activity from start(). start() also idles the main looper, so callbacks
 * the ad stubs post there, such as the interstitial load answer, have run before any assertion.
 * The last test swaps in a subclass whose interstitial ad unit id is empty, so the stub load
 * fails.
 */
package com.valnezo.islam.app.masba7ati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   /**
    * Kept beside the activity so closingShowsStyledToast can drive the lifecycle on through pause,
    * stop and destroy.
    */
   private ActivityController<MainActivity> controller;
   private MainActivity activity;

   @Before
   public void start() {
      // setup() runs the activity through create, start and resume, so its views and listeners
      // exist before any tap.
      controller = Robolectric.buildActivity(MainActivity.class).setup();
      activity = controller.get();
      shadowOf(Looper.getMainLooper()).idle();
   }

   /**
    * The generic findViewById infers TextView here, so an id whose view is not a TextView fails
    * with a ClassCastException.
    */
   private TextView text(int id) {
      return activity.findViewById(id);
   }

   /**
    * Only VISIBLE counts, so INVISIBLE and GONE both give false.
    */
   private boolean visible(int id) {
      return activity.findViewById(id).getVisibility() == View.VISIBLE;
   }

   private void tap(int id, int times) {
      for (int i = 0; i < times; i++) {
         // performClick runs the click listener at once on this thread, so state can be asserted
         // right after the loop.
         activity.findViewById(id).performClick();
      }
   }

   private void assertScreen(String count, String label) {
      assertEquals(count, text(R.id.tvCounter).getText().toString());
      assertEquals(label, text(R.id.txt).getText().toString());
   }

   @Test
   public void startOpensFirstCounter() {
      assertScreen("0", "الله أكبر");
      assertTrue(visible(R.id.btnIncrement) && visible(R.id.refresh1) && visible(R.id.pb));
      assertTrue(!visible(R.id.txt2) && !visible(R.id.btnIncrement2) && !visible(R.id.refresh2) && !visible(R.id.btnrefresh));
      assertNotNull(activity.adView.request);
      assertNotNull(activity.interstitialAd);
   }

   @Test
   public void roundRunsThroughThreePhasesToItsEnd() {
      ProgressBar progress = activity.findViewById(R.id.pb);
      // The first tap sets the maximum to 34 for the first phase and starts the vibrator, as the
      // next lines check.
      tap(R.id.btnIncrement, 1);
      assertScreen("1", "الله أكبر");
      assertEquals(34, progress.getMax());
      assertTrue(shadowOf(activity.getSystemService(android.os.Vibrator.class)).isVibrating());
      // 1 + 33 = 34 taps end the first phase, so the label moves on and the count restarts at 0
      // with a maximum of 33.
      tap(R.id.btnIncrement, 33);
      assertScreen("0", "الحمد لله");
      assertEquals(33, progress.getMax());
      tap(R.id.btnIncrement, 6);
      assertScreen("6", "الحمد لله");
      // 6 + 27 = 33 taps end the second phase, and 3 + 30 = 33 below end the third, after which
      // the end message replaces the counter.
      tap(R.id.btnIncrement, 27);
      assertScreen("0", "سبحان الله");
      tap(R.id.btnIncrement, 3);
      assertScreen("3", "سبحان الله");
      tap(R.id.btnIncrement, 30);
      assertEquals("تقبل الله أعمالكم", text(R.id.txt).getText().toString());
      assertTrue(!visible(R.id.tvCounter) && !visible(R.id.btnIncrement) && !visible(R.id.refresh1) && !visible(R.id.pb));
      assertTrue(visible(R.id.btnrefresh));
      // Switching to the open counter and back leaves the end screen in place; only btnrefresh
      // starts a new round.
      tap(R.id.maftouh, 1);
      tap(R.id.zahraa, 1);
      assertEquals("تقبل الله أعمالكم", text(R.id.txt).getText().toString());
      assertTrue(!visible(R.id.tvCounter) && !visible(R.id.btnIncrement) && !visible(R.id.refresh1) && !visible(R.id.pb));

      tap(R.id.btnrefresh, 1);
      assertScreen("0", "الله أكبر");
      assertTrue(visible(R.id.btnIncrement) && visible(R.id.tvCounter) && !visible(R.id.btnrefresh));
      tap(R.id.btnIncrement, 1);
      assertScreen("1", "الله أكبر");
   }

   @Test
   public void refreshMidRoundResetsAndShowsInterstitial() {
      // 40 taps are 34 in the first phase and 6 into the second, so the reset starts from
      // mid-round.
      tap(R.id.btnIncrement, 40);
      // The log is cleared so get(0) is the entry written by the refresh, not an earlier one.
      ShadowLog.clear();
      tap(R.id.refresh1, 1);
      assertScreen("0", "الله أكبر");
      assertEquals(0, ((ProgressBar) activity.findViewById(R.id.pb)).getProgress());
      // The interstitial stub logs the simple class name of the activity it is shown over.
      assertTrue(ShadowLog.getLogsForTag("InterstitialHandle").get(0).msg.contains("MainActivity"));
      tap(R.id.btnIncrement, 1);
      assertScreen("1", "الله أكبر");
   }

   @Test
   public void openCounterCountsResetsAndSwitchesBack() {
      tap(R.id.btnIncrement, 40);
      tap(R.id.maftouh, 1);
      assertTrue(visible(R.id.txt2) && visible(R.id.btnIncrement2) && visible(R.id.refresh2));
      assertTrue(!visible(R.id.btnIncrement) && !visible(R.id.tvCounter) && !visible(R.id.pb));
      tap(R.id.btnIncrement2, 3);
      assertEquals("3", text(R.id.txt2).getText().toString());
      tap(R.id.refresh2, 1);
      assertEquals("0", text(R.id.txt2).getText().toString());

      tap(R.id.zahraa, 1);
      // 40 taps left the round at 6 in the second phase, and that state survives the detour
      // through the open counter.
      assertScreen("6", "الحمد لله");
      assertTrue(visible(R.id.btnIncrement) && visible(R.id.tvCounter) && !visible(R.id.txt2));
   }

   @Test
   public void menuRatesAndShares() {
      Menu menu = new RoboMenu(activity);
      assertTrue(activity.onCreateOptionsMenu(menu));
      activity.onOptionsItemSelected(menu.findItem(R.id.menu_rate));
      // getNextStartedActivity takes intents off in start order, so the rate intent comes first
      // and the share chooser next.
      Intent rate = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, rate.getAction());
      assertEquals("https://play.google.com/store/apps/details?id=com.example.prayercounter", rate.getDataString());

      activity.onOptionsItemSelected(menu.findItem(R.id.menu_share));
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_SEND, share.getAction());
      assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("تسبيحة الزهراء"));
   }

   @Test
   public void closingShowsStyledToast() {
      controller.pause().stop().destroy();
      Toast toast = ShadowToast.getLatestToast();
      assertEquals(Toast.LENGTH_LONG, toast.getDuration());
      LinearLayout root = (LinearLayout) toast.getView();
      TextView textView = root.findViewById(R.id.textview);
      assertEquals("تقبل الله أعمالكم", textView.getText().toString());
      // An opaque white text colour, and below a background alpha of 255, fully opaque.
      assertEquals(0xFFFFFFFF, textView.getCurrentTextColor());
      assertEquals(255, ((GradientDrawable) root.getBackground()).getAlpha());
   }

   /** Starts with an empty ad unit id, the way a build without one would. */
   public static class NoAdUnitActivity extends MainActivity {
      @Override
      public Resources getResources() {
         Resources base = super.getResources();
         // A new Resources over the same assets, metrics and configuration, so every lookup but
         // getString behaves as in the real activity.
         return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
               return id == R.string.inter_id ? "" : super.getString(id);
            }
         };
      }
   }

   @Test
   public void emptyAdUnitLeavesNoInterstitial() {
      activity = Robolectric.setupActivity(NoAdUnitActivity.class);
      shadowOf(Looper.getMainLooper()).idle();
      // The stub's load reports a failure for an empty id, so no interstitial is kept.
      assertNull(activity.interstitialAd);
      ShadowLog.clear();
      activity.showInterstitialAd();
      // With no loaded ad, showInterstitialAd only logs under the tag TAG.
      assertEquals("The interstitial ad wasn't ready yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
   }
}
