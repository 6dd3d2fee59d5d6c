/*
 * String-valued flag: each read method looks up the flag's key in a Bundle, a JSON object or
 * shared preferences and falls back to the flag's default when the key is absent, while
 * writeToPrefs stores a value under that same key through the given editor.
 */
package app.ads.sdk;

import android.content.SharedPreferences;
import android.os.Bundle;
import org.json.JSONObject;

public final class StringFlag extends Flag {
   public StringFlag(String key, String defaultValue) {
      super(1, key, defaultValue);
   }

   @Override
   public final Object readFromBundle(Bundle bundle) {
      return bundle.getString(this.key, (String) this.defaultValue);
   }

   @Override
   public final Object readFromJson(JSONObject json) {
      return json.optString(this.key, (String) this.defaultValue);
   }

   @Override
   public final Object readFromPrefs(SharedPreferences prefs) {
      return prefs.getString(this.key, (String) this.defaultValue);
   }

   @Override
   public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
      editor.putString(this.key, (String) value);
   }
}
