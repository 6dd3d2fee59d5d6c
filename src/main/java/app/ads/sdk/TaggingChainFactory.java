package app.ads.sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// A chain factory whose chains take their tag from their TaggedItem value.
public final class TaggingChainFactory extends FutureChainFactory {
   /**
    * In the tests an explicit chain tag wins; a null tag takes the item's tag.
    */
   public TaggingChainFactory(Executor executor, ScheduledExecutorService scheduler, RequestTracker tracker) {
      super(executor, scheduler, tracker);
   }
}
