package app.ads.sdk;

public final class ResultHandler implements ResultCallback {
   public final TrackedRequest request;
   public final RequestTracker callback;
   public final boolean notify;

   public ResultHandler(RequestTracker callback, TrackedRequest request, boolean notify) {
      this.callback = callback;
      this.request = request;
      this.notify = notify;
   }

   @Override
   public final void onFailure(Throwable error) {
      TrackedRequest request = this.request;
      // A failure is recorded only while the request is active. A success is recorded whatever the
      // request's state.
      if (request.isActive()) {
         RequestTracker callback = this.callback;
         request.setSucceeded(false);
         callback.update(request);
         if (this.notify) {
            this.callback.notifyChanged();
         }
      }

   }

   @Override
   public final void onSuccess(Object result) {
      RequestTracker callback = this.callback;
      TrackedRequest request = this.request;
      request.setSucceeded(true);
      callback.update(request);
      // Listeners are notified only after the tracker has been updated, and only when notify was
      // set.
      if (this.notify) {
         this.callback.notifyChanged();
      }

   }
}
