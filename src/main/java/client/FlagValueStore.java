package client;

import android.content.SharedPreferences;
import app.ads.sdk.Flag;

// Reads flag values from the preferences once they are set, else gives the flag's default.
public final class FlagValueStore {
   public SharedPreferences prefs;

   public final Object getValue(Flag flag) {
      // Until prefs is set, every flag reads as its default value.
      return this.prefs != null ? flag.readFromPrefs(this.prefs) : flag.defaultValue;
   }
}
