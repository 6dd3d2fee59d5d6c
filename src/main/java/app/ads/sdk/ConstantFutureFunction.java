/*
 * A FutureFunction that makes a transform step continue with one fixed ObservableFuture, the same
 * object on every call.
 */
package app.ads.sdk;

import com.google.common.util.concurrent.ListenableFuture;

// Ignores its input and returns next.
public final class ConstantFutureFunction implements FutureFunction {
   public final ObservableFuture next;

   public ConstantFutureFunction(ObservableFuture next) {
      this.next = next;
   }

   @Override
   public final ListenableFuture<Object> apply(Object input) {
      return this.next;
   }
}
