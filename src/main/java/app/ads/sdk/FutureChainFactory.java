package app.ads.sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// What a ChainedFuture runs its steps and time-outs on, and where built chains are tracked.
public class FutureChainFactory {
   public final Executor executor;
   public final ScheduledExecutorService scheduler;
   public final RequestTracker tracker;

   /**
    * All three are stored as given; none is checked for null.
    */
   public FutureChainFactory(Executor executor, ScheduledExecutorService scheduler, RequestTracker tracker) {
      this.executor = executor;
      this.scheduler = scheduler;
      this.tracker = tracker;
   }
}
