/*
 * The base for typed configuration flags, each keyed by a string with a default value. Every
 * constructed flag adds itself to the shared registry, and get looks up its current value in the
 * shared value store. Subclasses read values from a Bundle, JSON or SharedPreferences and write
 * them back to preferences.
 */
package app.ads.sdk;

import android.content.SharedPreferences;
import android.os.Bundle;

import client.SdkSingletons;

import org.json.JSONObject;

public abstract class Flag {
   public final Object defaultValue;
   public final String key;
   public final int id;

   public Flag(int id, String key, Object defaultValue) {
      this.id = id;
      this.key = key;
      this.defaultValue = defaultValue;
      SdkSingletons.instance.flagRegistry.allFlags.add(this);
   }

   public static Flag createConstantFlag(int id) {
      // The id argument is ignored. The flag always uses this fixed key with a null default, and
      // it is also added to the constant flag list.
      StringFlag flag = new StringFlag("gads:sdk_core_constants:experiment_id", null);
      SdkSingletons.instance.flagRegistry.constantFlags.add(flag);
      return flag;
   }

   public static Flag createFloatFlag(int id, String key, float defaultValue) {
      // Of the factories here, only createBooleanFlag passes id on to the new flag.
      return new FloatFlag(key, defaultValue);
   }

   public static Flag createIntFlag(int id, String key, int defaultValue) {
      return new IntFlag(key, defaultValue);
   }

   public static Flag createLongFlag(int id, String key, long defaultValue) {
      return new LongFlag(key, defaultValue);
   }

   public static Flag createBooleanFlag(int id, String key, Boolean defaultValue) {
      return new BooleanFlag(id, key, defaultValue);
   }

   public static Flag createStringFlag(int id, String key, String defaultValue) {
      return new StringFlag(key, defaultValue);
   }

   public final Object get() {
      return SdkSingletons.instance.flagValues.getValue(this);
   }

   public abstract Object readFromBundle(Bundle bundle);

   public abstract Object readFromJson(JSONObject json);

   public abstract Object readFromPrefs(SharedPreferences prefs);

   public abstract void writeToPrefs(SharedPreferences.Editor editor, Object value);
}
