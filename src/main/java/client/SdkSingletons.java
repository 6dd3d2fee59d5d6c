package client;

// Process-wide holder of the flag registry and the flag value store.
public final class SdkSingletons {
   /**
    * Shared across the whole process, so tests reset flagValues.prefs after each case.
    */
   public static final SdkSingletons instance = new SdkSingletons();
   public final FlagRegistry flagRegistry = new FlagRegistry();
   public final FlagValueStore flagValues = new FlagValueStore();
}
