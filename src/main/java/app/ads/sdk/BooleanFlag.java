/*
 * A boolean setting under one key. It is read from a Bundle, a JSON object or SharedPreferences,
 * falling back to the default, and written back to SharedPreferences.
 */
package app.ads.sdk;

import android.content.SharedPreferences;
import android.os.Bundle;
import org.json.JSONObject;

public class BooleanFlag extends Flag {
   public BooleanFlag(int id, String key, Boolean defaultValue) {
      super(id, key, defaultValue);
   }

   @Override
   public final Object readFromBundle(Bundle bundle) {
      // The default is unboxed for these calls, so it must be a non-null Boolean.
      return bundle.getBoolean(this.key, (Boolean) this.defaultValue);
   }

   @Override
   public final Object readFromJson(JSONObject json) {
      return json.optBoolean(this.key, (Boolean) this.defaultValue);
   }

   @Override
   public final Object readFromPrefs(SharedPreferences prefs) {
      return prefs.getBoolean(this.key, (Boolean) this.defaultValue);
   }

   @Override
   public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
      editor.putBoolean(this.key, (Boolean) value);
   }
}
