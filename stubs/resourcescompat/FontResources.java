package resourcescompat;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Stand-in for the support library's font helper: loads a font resource through the framework.
 */
public final class FontResources {
   public static Typeface getFont(Context context, int id) {
      return context.getResources().getFont(id);
   }
}
