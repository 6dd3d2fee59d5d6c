/*
 * An int setting under one key. It is read from a Bundle, JSON or SharedPreferences, falling back
 * to the default, and written to SharedPreferences.
 */
package app.ads.sdk;

import android.content.SharedPreferences;
import android.os.Bundle;
import org.json.JSONObject;

public final class IntFlag extends Flag {
   public IntFlag(String key, int defaultValue) {
      super(1, key, defaultValue);
   }

   @Override
   public final Object readFromBundle(Bundle bundle) {
      return bundle.getInt(this.key, (Integer) this.defaultValue);
   }

   @Override
   public final Object readFromJson(JSONObject json) {
      // optInt also parses numeric strings and truncates fractions, so 3.9 in the JSON reads as 3.
      return json.optInt(this.key, (Integer) this.defaultValue);
   }

   @Override
   public final Object readFromPrefs(SharedPreferences prefs) {
      return prefs.getInt(this.key, (Integer) this.defaultValue);
   }

   @Override
   public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
      editor.putInt(this.key, (Integer) value);
   }
}
