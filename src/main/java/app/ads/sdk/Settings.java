package app.ads.sdk;

public final class Settings extends MessageLiteBase implements MessageAccessor {
   private static final Settings defaultInstance;

   static {
      Settings defaultInstance2 = new Settings();
      defaultInstance = defaultInstance2;
      MessageLiteBase.registerDefaultInstance(Settings.class, defaultInstance2);
   }

   public static Settings getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dispatch(int i, Object obj, Object obj2) {
      switch (i - 1) {
         case 3:
            return new Settings();
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
