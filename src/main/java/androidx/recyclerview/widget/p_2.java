package androidx.recyclerview.widget;

import android.util.Log;

public final class p_2 {
   // Logs a warning of message + value under tag.
   public static void a(String message, int value, String tag) {
      Log.w(tag, message + value);
   }
}
