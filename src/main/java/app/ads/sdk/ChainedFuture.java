/*
 * Builds a chain of Guava future steps around one item and then turns it into a tracked
 * TaggedFuture. Each chaining method returns a new ChainedFuture that shares the owner, value,
 * tag, start future and listeners but holds a longer chain, so earlier instances stay unchanged.
 * Most steps run on the owner's executor, and timeouts use the owner's scheduler. build ends the
 * chain and attaches listeners to both the start future and the result.
 */
package app.ads.sdk;

import com.google.common.util.concurrent.Futures;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ChainedFuture {
   public final ObservableFuture chain;
   public final List listeners;
   public final FutureChainFactory owner;
   public final String tag;
   public final Object value;
   public final ObservableFuture future;

   public ChainedFuture(FutureChainFactory owner, Object value, ObservableFuture future, List listeners, ObservableFuture chain) {
      this(owner, value, null, future, listeners, chain);
   }

   public ChainedFuture(FutureChainFactory owner, Object value, String tag, ObservableFuture future, List listeners, ObservableFuture chain) {
      this.owner = owner;
      this.value = value;
      this.tag = tag;
      this.future = future;
      this.listeners = listeners;
      this.chain = chain;
   }

   /**
    * With no explicit tag, the owner must be a TaggingChainFactory, or the cast throws, and the
    * value must be a TaggedItem.
    */
   public final TaggedFuture build() {
      String tag;
      if (this.tag != null) {
         tag = this.tag;
      } else {
         // Without an explicit tag the value's own tag is used.
         Objects.requireNonNull((TaggingChainFactory)this.owner);
         tag = ((TaggedItem)this.value).tag;
      }

      TaggedFuture result = new TaggedFuture(this.value, tag, this.chain);
      // The result is registered with the owner's tracker before any listener is attached, and
      // both listeners run on the shared default executor.
      this.owner.tracker.track(result);
      this.future.addListener(new ChainStartListener(this, result), ExecutorPool.defaultExecutor);
      result.addListener(new CallbackDispatcher(result, new ChainResultCallback(this, result), 0), ExecutorPool.defaultExecutor);
      return result;
   }

   public final ChainedFuture catching(Class type, FutureFunction fallback) {
      // Futures.catchingAsync only replaces failures of the given exception type; successes and
      // other failures pass through unchanged.
      return new ChainedFuture(this.owner, this.value, this.tag, this.future, this.listeners, ObservableFuture.follow(Futures.catchingAsync(this.chain, type, fallback, this.owner.executor)));
   }

   public final ChainedFuture onSuccess(FutureFunction function) {
      return this.transformWith(function, this.owner.executor);
   }

   public final ChainedFuture then(ObservableFuture next) {
      // Runs on the default executor rather than the owner's executor.
      return this.transformWith(new ConstantFutureFunction(next), ExecutorPool.defaultExecutor);
   }

   public final ChainedFuture transformWith(FutureFunction function, Executor executor) {
      return new ChainedFuture(this.owner, this.value, this.tag, this.future, this.listeners, ObservableFuture.follow(Futures.transformAsync(this.chain, function, executor)));
   }

   public final ChainedFuture withFallback(ResultMapper mapper) {
      return this.transformWith(new FunctionAdapter(mapper, 1), this.owner.executor);
   }

   public final ChainedFuture withTimeout(long timeout, TimeUnit unit) {
      // If the chain does not finish in time, Guava fails the new chain with a TimeoutException
      // and cancels the wrapped chain.
      return new ChainedFuture(this.owner, this.value, this.tag, this.future, this.listeners, ObservableFuture.follow(Futures.withTimeout(this.chain, timeout, unit, this.owner.scheduler)));
   }
}
