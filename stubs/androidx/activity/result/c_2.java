package androidx.activity.result;

import adbase.LoadError;

/**
 * Stand-in for the ad service's load callback: d on a load error, e with the loaded ad.
 */
public abstract class c_2 {
   public abstract void d(LoadError error);

   public abstract void e(Object ad);
}
