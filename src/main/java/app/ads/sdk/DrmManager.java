/*
 * Holds a single static mutable int, shared process-wide rather than per instance.
 */
package app.ads.sdk;

public final class DrmManager {
   public static int mode;
}
