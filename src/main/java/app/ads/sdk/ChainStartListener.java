/*
 * A Runnable that tells each ChainListener on the ChainedFuture, in iteration order, that the
 * chain for the given TaggedFuture has started.
 */
package app.ads.sdk;

public final class ChainStartListener implements Runnable {
   public final ChainedFuture chainedFuture;
   public final TaggedFuture result;

   public ChainStartListener(ChainedFuture chainedFuture, TaggedFuture result) {
      this.chainedFuture = chainedFuture;
      this.result = result;
   }

   @Override
   public final void run() {
      for (Object listener : this.chainedFuture.listeners) {
         ((ChainListener)listener).onStarted(this.result);
      }
   }
}
