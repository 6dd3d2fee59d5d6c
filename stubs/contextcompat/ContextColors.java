package contextcompat;

import android.content.Context;

/**
 * Stand-in for the support library's colour helper: reads a colour resource through the framework.
 */
public final class ContextColors {
   public static int getColor(Context context, int id) {
      return context.getColor(id);
   }
}
