/*
 * A lite message holding three optional sub-messages. The static setters write a field of the
 * given instance in place. getNetworkConfig falls back to NetworkConfig's default instance, so an
 * unset field reads as that default rather than null. Loading the class builds the default
 * instance and registers it with MessageLiteBase.
 */
package app.ads.sdk;

public final class Config extends MessageLiteBase implements MessageAccessor {
   private static final Config defaultInstance;
   private NetworkConfig networkConfig_;
   private Settings settings_;
   private Policy policy_;

   static {
      defaultInstance = new Config();
      MessageLiteBase.registerDefaultInstance(Config.class, defaultInstance);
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
   public final Object dispatch(int method, Object arg0, Object arg1) {
      // Codes arrive shifted by one. MessageBuilder's code 4 hits case 3 and yields a fresh
      // Config, and createBuilder's 5 yields a ConfigBuilder; any other code gives null.
      switch (method - 1) {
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
