/*
 * Stores each constructor argument, unchecked, in a public final field, so the references are
 * fixed once built and a null argument stays null. Consumers read the fields directly; the class
 * has no getters or other methods.
 */
package app.ads.sdk;

// The eleven values ComponentFactory gathers, in its order.
public final class ComponentBundle {
   public final ConfigProvider config;
   public final NetworkProvider network;
   public final ClockProvider clock;
   public final StorageProvider storage;
   public final ThreadProvider thread;
   public final LoggerProvider logger;
   public final ExecutorProvider executor;
   public final ContextProvider context;
   public final PreferencesProvider preferences;
   public final SignalProvider signal;
   public final CacheProvider cache;

   /**
    * All eleven parameter types differ, so passing any two in swapped order fails to compile.
    */
   public ComponentBundle(ConfigProvider config, NetworkProvider network, ClockProvider clock, StorageProvider storage,
         ThreadProvider thread, LoggerProvider logger, ExecutorProvider executor, ContextProvider context,
         PreferencesProvider preferences, SignalProvider signal, CacheProvider cache) {
      this.config = config;
      this.network = network;
      this.clock = clock;
      this.storage = storage;
      this.thread = thread;
      this.logger = logger;
      this.executor = executor;
      this.context = context;
      this.preferences = preferences;
      this.signal = signal;
      this.cache = cache;
   }
}
