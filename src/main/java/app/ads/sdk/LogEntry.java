package app.ads.sdk;

public final class LogEntry extends MessageLiteBase implements MessageAccessor {
   private static final LogEntry defaultInstance;

   static {
      LogEntry defaultInstance2 = new LogEntry();
      defaultInstance = defaultInstance2;
      MessageLiteBase.registerDefaultInstance(LogEntry.class, defaultInstance2);
   }

   public static LogEntry getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dispatch(int i, Object obj, Object obj2) {
      switch (i - 1) {
         case 3:
            return new LogEntry();
         case 4:
            return new LogBuilder();
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
