/*
 * Null-safe equality: two nulls match, and otherwise a.equals(b) decides.
 */
package app.ads.sdk;

public final class CompareUtil {
   public static boolean areEqual(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }
}
