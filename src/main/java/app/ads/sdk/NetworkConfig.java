/*
 * A lite message with no fields of its own. Config.getNetworkConfig hands out its default instance
 * when no NetworkConfig was set, and loading the class registers that instance with
 * MessageLiteBase.
 */
package app.ads.sdk;

public final class NetworkConfig extends MessageLiteBase implements MessageAccessor {
   private static final NetworkConfig defaultInstance;

   static {
      defaultInstance = new NetworkConfig();
      MessageLiteBase.registerDefaultInstance(NetworkConfig.class, defaultInstance);
   }

   public static NetworkConfig getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dispatch(int method, Object arg0, Object arg1) {
      switch (method - 1) {
         case 3:
            return new NetworkConfig();
         case 4:
            return new NetworkConfigBuilder();
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
