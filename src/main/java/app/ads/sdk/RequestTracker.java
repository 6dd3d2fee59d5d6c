/*
 * track and update both append to the one requests list under the tracker's lock, so the same
 * request can appear more than once. notifyChanged calls each listener's onCompleted in list
 * order.
 */
package app.ads.sdk;

import java.util.ArrayList;
import java.util.List;

// Records tracked and updated requests, and tells its CompletionListeners of changes.
public final class RequestTracker {
   public final List<Object> requests = new ArrayList<>();
   public final List<CompletionListener> listeners = new ArrayList<>();

   public final synchronized void track(Object request) {
      this.requests.add(request);
   }

   public final synchronized void update(TrackedRequest request) {
      this.requests.add(request);
   }

   public final void notifyChanged() {
      for (CompletionListener listener : this.listeners) {
         listener.onCompleted();
      }
   }
}
