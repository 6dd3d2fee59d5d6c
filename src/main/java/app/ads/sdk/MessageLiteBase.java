package app.ads.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Base of the messages: default instances by class, dispatch, and a copy through clone().
public abstract class MessageLiteBase implements Cloneable {
   /**
    * Concurrent so classes loading on different threads can register at once; a second
    * registration replaces the first.
    */
   private static final Map<Class<?>, MessageLiteBase> defaultInstances = new ConcurrentHashMap<>();

   public static void registerDefaultInstance(Class<?> cls, MessageLiteBase defaultInstance) {
      defaultInstances.put(cls, defaultInstance);
   }

   // 4 new instance, 5 new builder, 6 default instance.
   public abstract Object dispatch(int method, Object arg0, Object arg1);

   public final MessageBuilder createBuilder() {
      return (MessageBuilder) dispatch(5, null, null);
   }

   public final MessageLiteBase copy() {
      try {
         return (MessageLiteBase) clone();
      } catch (CloneNotSupportedException e) {
         // Cannot happen while the class implements Cloneable.
         throw new AssertionError(e);
      }
   }
}
