/*
 * Passes one event to each listener in the set's iteration order. An element that is not a
 * ValueConsumer fails with ClassCastException.
 */
package app.ads.sdk;

import java.util.Set;

// A set of ValueConsumer listeners.
public class ListenerSet {
   public final Set listeners;

   public ListenerSet(Set listeners) {
      this.listeners = listeners;
   }

   public final void notifyListeners(Object event) {
      for (Object listener : this.listeners) {
         ((ValueConsumer)listener).accept(event);
      }
   }
}
