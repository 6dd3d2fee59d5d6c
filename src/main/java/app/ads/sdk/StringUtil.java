/*
 * Lower-cases text with a fixed US locale, so the result does not depend on the device's default
 * locale.
 */
package app.ads.sdk;

import java.util.Locale;

public final class StringUtil {
   public static String normalize(String text) {
      return text.toLowerCase(Locale.US);
   }
}
