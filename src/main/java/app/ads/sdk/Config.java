package app.ads.sdk;

public final class Config extends MessageLiteBase implements MessageAccessor {
   private static final Config defaultInstance;
   private NetworkConfig networkConfig_;
   private Settings settings_;
   private Policy policy_;

   static {
      Config defaultInstance2 = new Config();
      defaultInstance = defaultInstance2;
      MessageLiteBase.registerDefaultInstance(Config.class, defaultInstance2);
   }

   public static void setNetworkConfig(Config config, NetworkConfig value) {
      config.networkConfig_ = value;
   }

   public static void setSettings(Config config, Settings value) {
      config.settings_ = value;
   }

   public static void setPolicy(Config config, Policy value) {
      config.policy_ = value;
   }

   public final NetworkConfig getNetworkConfig() {
      return this.networkConfig_ == null ? NetworkConfig.getDefaultInstance() : this.networkConfig_;
   }

   public static Config getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dispatch(int i, Object obj, Object obj2) {
      switch (i - 1) {
         case 3:
            return new Config();
         case 4:
            return new ConfigBuilder();
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
