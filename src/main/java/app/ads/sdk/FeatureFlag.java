/*
 * A BooleanFlag made from a key and a primitive default; createBoolean only wraps the constructor.
 */
package app.ads.sdk;

public final class FeatureFlag extends BooleanFlag {
   public FeatureFlag(String key, boolean defaultValue) {
      super(1, key, defaultValue);
   }

   public static FeatureFlag createBoolean(String key, boolean defaultValue) {
      return new FeatureFlag(key, defaultValue);
   }
}
