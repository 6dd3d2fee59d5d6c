/*
 * Returns a new array of the given length, filled from a fresh SecureRandom.
 */
package app.ads.sdk;

import java.security.SecureRandom;

public final class NonceGenerator {
   public static byte[] randomBytes(int length) {
      byte[] bytes = new byte[length];
      new SecureRandom().nextBytes(bytes);
      return bytes;
   }
}
