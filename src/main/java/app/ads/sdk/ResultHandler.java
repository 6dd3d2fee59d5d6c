/*
 * Records a tracked request's outcome in its tracker, then, when notify is set, tells the tracker
 * that something changed. A failure is recorded only while the request is still active.
 */
package app.ads.sdk;

public final class ResultHandler implements ResultCallback {
   public final TrackedRequest request;
   public final RequestTracker tracker;
   public final boolean notify;

   public ResultHandler(RequestTracker tracker, TrackedRequest request, boolean notify) {
      this.tracker = tracker;
      this.request = request;
      this.notify = notify;
   }

   @Override
   public final void onFailure(Throwable error) {
      if (this.request.isActive()) {
         this.request.setSucceeded(false);
         this.tracker.update(this.request);
         if (this.notify) {
            this.tracker.notifyChanged();
         }
      }

   }

   @Override
   public final void onSuccess(Object result) {
      this.request.setSucceeded(true);
      this.tracker.update(this.request);
      if (this.notify) {
         this.tracker.notifyChanged();
      }

   }
}
