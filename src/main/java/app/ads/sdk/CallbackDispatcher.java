/*
 * Runs once the future is done and routes the outcome to the callback. On a future that is not yet
 * done, getDone throws IllegalStateException, and onFailure then receives it like any other
 * RuntimeException.
 */
package app.ads.sdk;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;

// Kind 0: hands a done future's value to onSuccess, or its failure's cause to onFailure.
public final class CallbackDispatcher implements Runnable {
   public final ObservableFuture future;
   public final ResultCallback callback;
   public final int kind;

   public CallbackDispatcher(ObservableFuture future, ResultCallback callback, int kind) {
      this.future = future;
      this.callback = callback;
      this.kind = kind;
   }

   @Override
   public final void run() {
      Object value;
      try {
         value = Futures.getDone(this.future);
      } catch (ExecutionException e) {
         this.callback.onFailure(e.getCause());
         return;
      } catch (RuntimeException | Error e) {
         // Cancellation included.
         this.callback.onFailure(e);
         return;
      }
      // This call is outside the try, so an exception from onSuccess is not routed to onFailure.
      this.callback.onSuccess(value);
   }
}
