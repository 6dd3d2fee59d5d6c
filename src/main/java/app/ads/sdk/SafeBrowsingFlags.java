/*
 * Holds the safe browsing debug flag, which is off by default.
 */
package app.ads.sdk;

public final class SafeBrowsingFlags {
   public static final FeatureFlag DEBUG_FLAG = FeatureFlag.createBoolean("gads:safe_browsing:debug", false);
}
