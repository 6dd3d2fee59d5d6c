package app.ads.sdk;

public final class NetworkConfig extends MessageLiteBase implements MessageAccessor {
   private static final NetworkConfig defaultInstance;

   static {
      NetworkConfig defaultInstance2 = new NetworkConfig();
      defaultInstance = defaultInstance2;
      MessageLiteBase.registerDefaultInstance(NetworkConfig.class, defaultInstance2);
   }

   public static NetworkConfig getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dispatch(int i, Object obj, Object obj2) {
      switch (i - 1) {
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
