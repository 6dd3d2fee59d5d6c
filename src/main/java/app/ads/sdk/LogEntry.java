/*
 * A lite message with no fields of its own. It registers its default instance with MessageLiteBase
 * when the class loads.
 */
package app.ads.sdk;

public final class LogEntry extends MessageLiteBase implements MessageAccessor {
   private static final LogEntry defaultInstance;

   static {
      defaultInstance = new LogEntry();
      MessageLiteBase.registerDefaultInstance(LogEntry.class, defaultInstance);
   }

   public static LogEntry getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dispatch(int method, Object arg0, Object arg1) {
      // MessageBuilder's code 4 lands on case 3 here and gives a fresh LogEntry. Code 5 gives a
      // LogBuilder, and unknown codes give null.
      switch (method - 1) {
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
