package interstitial;

import adbase.LoadError;
import adbase.LoadRequest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ad service's interstitial: no network and no real ads. Loading answers on the
 * main looper, and showing only logs.
 */
public final class InterstitialHandle {
   public static void load(Context context, String adUnitId, LoadRequest request, InterstitialLoadCallback callback) {
      new Handler(Looper.getMainLooper()).post(() -> {
         if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onLoadFailed(new LoadError(1, "Invalid ad unit id"));
         } else {
            callback.onLoaded(new InterstitialHandle());
         }
      });
   }

   public void show(Activity activity) {
      Log.i("InterstitialHandle", "Interstitial shown over " + activity.getClass().getSimpleName());
   }
}
