package app.ads.sdk;

public final class TrackSelection {
   // The low three bits of rendererSupport: 4 handled, 3 exceeds capabilities.
   public static boolean isFormatSupported(int rendererSupport, boolean allowExceedsCapabilities) {
      int formatSupport = rendererSupport & 7;
      // Example: support 20 has low bits 4 and passes. Support 19 has low bits 3 and passes only
      // when allowExceedsCapabilities is set.
      return formatSupport == 4 || (allowExceedsCapabilities && formatSupport == 3);
   }
}
