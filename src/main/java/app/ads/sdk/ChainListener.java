package app.ads.sdk;

// Told when a chain's source completes and how the chain ended.
public interface ChainListener {
   void onStarted(TaggedFuture result);

   void onSucceeded(TaggedFuture result);

   /**
    * error is whatever the chain's ResultCallback got in onFailure.
    */
   void onFailed(TaggedFuture result, Throwable error);
}
