/*
 * Guards that throw a message-less IllegalArgumentException or IllegalStateException when given
 * false.
 */
package app.ads.sdk;

public final class Checks {
   public static void checkArgument(boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException();
      }
   }

   public static void checkState(boolean expression) {
      if (!expression) {
         throw new IllegalStateException();
      }
   }
}
