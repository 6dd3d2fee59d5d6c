/*
 * A lite message with no fields of its own. Loading the class creates its default instance and
 * registers it with MessageLiteBase, and dispatch maps code 4 to a new Policy and 5 to a
 * PolicyBuilder.
 */
package app.ads.sdk;

public final class Policy extends MessageLiteBase implements MessageAccessor {
   private static final Policy defaultInstance;

   static {
      defaultInstance = new Policy();
      MessageLiteBase.registerDefaultInstance(Policy.class, defaultInstance);
   }

   public static Policy getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dispatch(int method, Object arg0, Object arg1) {
      switch (method - 1) {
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
