package app.ads.sdk;

// The result of a built chain: keeps value and tag, completes as the chain completes.
public final class TaggedFuture extends ObservableFuture {
   public final Object value;
   public final String tag;

   public TaggedFuture(Object value, String tag, ObservableFuture chain) {
      this.value = value;
      this.tag = tag;
      // The tests show get() yields the chain's result, such as "n12".
      setFuture(chain);
   }
}
