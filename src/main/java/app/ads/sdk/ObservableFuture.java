package app.ads.sdk;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

// A settable Guava future.
public class ObservableFuture extends AbstractFuture<Object> {
   @Override
   public final boolean set(Object value) {
      // Makes AbstractFuture's protected set public; returns false if already completed or
      // cancelled.
      return super.set(value);
   }

   @Override
   public final boolean setException(Throwable error) {
      return super.setException(error);
   }

   // A new future that completes as the given one does.
   public static ObservableFuture follow(ListenableFuture<?> future) {
      ObservableFuture result = new ObservableFuture();
      // Through setFuture, cancelling result also cancels future.
      result.setFuture(future);
      return result;
   }
}
