/*
 * A long setting under one key. It is read from a Bundle, JSON or SharedPreferences, falling back
 * to the default, and written to SharedPreferences.
 */
package app.ads.sdk;

import android.content.SharedPreferences;
import android.os.Bundle;
import org.json.JSONObject;

public final class LongFlag extends Flag {
   public LongFlag(String key, long defaultValue) {
      super(1, key, defaultValue);
   }

   @Override
   public final Object readFromBundle(Bundle bundle) {
      return bundle.getLong(this.key, (Long) this.defaultValue);
   }

   @Override
   public final Object readFromJson(JSONObject json) {
      // optLong also parses numeric strings and truncates fractions, so 2.7 in the JSON reads as
      // 2.
      return json.optLong(this.key, (Long) this.defaultValue);
   }

   @Override
   public final Object readFromPrefs(SharedPreferences prefs) {
      return prefs.getLong(this.key, (Long) this.defaultValue);
   }

   @Override
   public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
      editor.putLong(this.key, (Long) value);
   }
}
