/*
 * Passes a chain's outcome to each ChainListener on the ChainedFuture, with the same TaggedFuture
 * each time. The success value itself is not passed on, only the fact of success.
 */
package app.ads.sdk;

public final class ChainResultCallback implements ResultCallback {
   public final ChainedFuture chainedFuture;
   public final TaggedFuture result;

   public ChainResultCallback(ChainedFuture chainedFuture, TaggedFuture result) {
      this.chainedFuture = chainedFuture;
      this.result = result;
   }

   @Override
   public final void onSuccess(Object value) {
      // Only listeners present in the collection when this runs are told, in its iteration order.
      for (Object listener : this.chainedFuture.listeners) {
         ((ChainListener)listener).onSucceeded(this.result);
      }
   }

   @Override
   public final void onFailure(Throwable error) {
      for (Object listener : this.chainedFuture.listeners) {
         ((ChainListener)listener).onFailed(this.result, error);
      }
   }
}
