/*
 * A float setting under one key. It is read from a Bundle, JSON or SharedPreferences, falling back
 * to the default, and written to SharedPreferences.
 */
package app.ads.sdk;

import android.content.SharedPreferences;
import android.os.Bundle;
import org.json.JSONObject;

public final class FloatFlag extends Flag {
   public FloatFlag(String key, float defaultValue) {
      super(1, key, defaultValue);
   }

   @Override
   public final Object readFromBundle(Bundle bundle) {
      return bundle.getFloat(this.key, (Float) this.defaultValue);
   }

   @Override
   public final Object readFromJson(JSONObject json) {
      // optDouble returns a double that is narrowed here, so extra precision is lost and values
      // past float range become infinity.
      return (float) json.optDouble(this.key, (Float) this.defaultValue);
   }

   @Override
   public final Object readFromPrefs(SharedPreferences prefs) {
      return prefs.getFloat(this.key, (Float) this.defaultValue);
   }

   @Override
   public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
      editor.putFloat(this.key, (Float) value);
   }
}
