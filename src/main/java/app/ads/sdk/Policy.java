package app.ads.sdk;

public final class Policy extends MessageLiteBase implements MessageAccessor {
   private static final Policy defaultInstance;

   static {
      Policy defaultInstance2 = new Policy();
      defaultInstance = defaultInstance2;
      MessageLiteBase.registerDefaultInstance(Policy.class, defaultInstance2);
   }

   public static Policy getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dispatch(int i, Object obj, Object obj2) {
      switch (i - 1) {
         case 3:
            return new Policy();
         case 4:
            return new PolicyBuilder();
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
