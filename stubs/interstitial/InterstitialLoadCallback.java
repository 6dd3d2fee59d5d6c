package interstitial;

import adbase.LoadError;

/**
 * Stand-in for the ad service's load callback: onLoadFailed on a load error, onLoaded with
 * the loaded ad.
 */
public abstract class InterstitialLoadCallback {
   public abstract void onLoadFailed(LoadError error);

   public abstract void onLoaded(Object ad);
}
