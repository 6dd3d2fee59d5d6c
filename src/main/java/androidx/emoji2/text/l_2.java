package androidx.emoji2.text;

import app.ads.sdk.FutureFunction;
import app.ads.sdk.ObservableFuture;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Guava's future combinators, each wrapped into an ObservableFuture.
public final class l_2 {
   public static ObservableFuture j(ObservableFuture future, Class type, FutureFunction fallback, Executor executor) {
      return ObservableFuture.follow(Futures.catchingAsync(future, type, fallback, executor));
   }

   public static ObservableFuture o(ObservableFuture future, FutureFunction function, Executor executor) {
      return ObservableFuture.follow(Futures.transformAsync(future, function, executor));
   }

   public static ObservableFuture p(ObservableFuture future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
      return ObservableFuture.follow(Futures.withTimeout(future, timeout, unit, scheduler));
   }
}
