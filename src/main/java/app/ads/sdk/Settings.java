/*
 * Message type with no fields: the static block creates one default instance and registers it with
 * MessageLiteBase. dispatch subtracts one from its selector, so 4 builds a fresh Settings, 6
 * returns the shared default and any other selector gives null.
 */
package app.ads.sdk;

public final class Settings extends MessageLiteBase implements MessageAccessor {
   private static final Settings defaultInstance;

   static {
      defaultInstance = new Settings();
      MessageLiteBase.registerDefaultInstance(Settings.class, defaultInstance);
   }

   public static Settings getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dispatch(int method, Object arg0, Object arg1) {
      switch (method - 1) {
         case 3:
            return new Settings();
         case 5:
            return defaultInstance;
         default:
            return null;
      }
   }
}
