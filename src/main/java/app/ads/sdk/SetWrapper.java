/*
 * clear only sends the shared clear event to notifyListeners while holding this object's lock.
 */
package app.ads.sdk;

import java.util.Set;

public final class SetWrapper extends ListenerSet {
   public SetWrapper(Set set) {
      super(set);
   }

   public final synchronized void clear() {
      notifyListeners(ListenerEvents.clearEvent);
   }
}
