/*
 * Tests the future chain builder and its helpers. Chain steps run on a queue that drain empties,
 * so each test can check state before and after the steps run. The listener logs events as strings
 * into ev for whole-list comparison, and tracker collects the built results. Other tests cover
 * ResultHandler, ClearTask, DeferredCallback and SetWrapper.
 */
package app.ads.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import client.ClientHolder;
import com.google.common.util.concurrent.Futures;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FuturesTest {
   final List<Object> ev = new ArrayList<>();
   /**
    * Passed as the executor via queue::add, so queued steps run only when drain is called.
    */
   final Queue<Runnable> queue = new ArrayDeque<>();
   final RequestTracker tracker = new RequestTracker();
   final ChainListener listener = new ChainListener() {
      public void onStarted(TaggedFuture r) { ev.add(r.tag + " started"); }
      public void onSucceeded(TaggedFuture r) { ev.add(r.tag + " succeeded"); }
      public void onFailed(TaggedFuture r, Throwable e) { ev.add(r.tag + " " + e.getClass().getSimpleName()); }
   };

   /**
    * s stays null unless a test needs a timeout; a null tag makes the result take item from the
    * TaggedItem.
    */
   ChainedFuture chain(ObservableFuture src, String tag, ScheduledExecutorService s) {
      return new ChainedFuture(new TaggingChainFactory(queue::add, s, tracker), new TaggedItem("item"), tag, src, List.of(listener), src);
   }

   void drain() {
      while (!queue.isEmpty()) queue.poll().run();
   }

   @Test
   public void chainStepsThenBuildTagsTracksAndTellsListeners() throws Exception {
      ObservableFuture src = new ObservableFuture(), next = new ObservableFuture();
      next.set("n");
      // Traced: then swaps in next's value n, onSuccess appends 1 and withFallback appends 2,
      // giving n12.
      TaggedFuture r = chain(src, null, null).then(next)
         .onSuccess(v -> Futures.immediateFuture((Object) (v + "1"))).withFallback(v -> v + "2").build();
      assertEquals("item", r.tag);
      // build registers the result with the tracker at once, before the source completes, and the
      // listener stays silent.
      assertEquals(List.of(r), tracker.requests);
      assertTrue(ev.isEmpty());
      src.set("s");
      // started is logged as soon as src completes, without a drain, while the steps still wait in
      // the queue.
      assertEquals(List.of("item started"), ev);
      assertFalse(r.isDone());
      drain();
      assertEquals("n12", r.get());
      assertEquals(List.of("item started", "item succeeded"), ev);
      assertEquals("x", chain(src, "x", null).build().tag);
   }

   @Test
   public void catchingRecoversItsTypeAndLetsOthersThrough() throws Exception {
      ObservableFuture a = new ObservableFuture(), b = new ObservableFuture();
      FutureFunction f = e -> Futures.immediateFuture((Object) "r");
      TaggedFuture ra = chain(a, "a", null).catching(IllegalStateException.class, f).build();
      TaggedFuture rb = chain(b, "b", null).catching(IllegalStateException.class, f).build();
      a.setException(new IllegalStateException());
      // IllegalStateException matches the catching type and is recovered as r; IOException does
      // not, and it reaches rb's get and the listener unchanged.
      b.setException(new IOException());
      drain();
      assertEquals("r", ra.get());
      try {
         rb.get();
         fail();
      } catch (ExecutionException e) {
         assertTrue(e.getCause() instanceof IOException);
      }
      assertEquals(List.of("a started", "b started", "a succeeded", "b IOException"), ev);
   }

   @Test
   public void withTimeoutFailsAStalledChain() throws Exception {
      ScheduledExecutorService s = Executors.newSingleThreadScheduledExecutor();
      try {
         // The source never completes, so after 10 ms the real scheduler fails the chain with
         // TimeoutException, well within the 5 s wait.
         TaggedFuture r = chain(new ObservableFuture(), "t", s).withTimeout(10, TimeUnit.MILLISECONDS).build();
         r.get(5, TimeUnit.SECONDS);
         fail();
      } catch (ExecutionException e) {
         assertTrue(e.getCause() instanceof TimeoutException);
      } finally {
         s.shutdownNow();
      }
   }

   @Test
   public void resultHandlerRecordsOutcomeAndNotifiesOnlyWhenAsked() {
      tracker.listeners.add(() -> ev.add("notified"));
      TrackedRequest q = new TrackedRequest(), p = new TrackedRequest();
      new ResultHandler(tracker, q, true).onSuccess(null);
      assertTrue(q.succeeded && !q.isActive());
      assertEquals(List.of(q), tracker.requests);
      assertEquals(1, ev.size());
      // A later failure leaves q successful and does not list it again.
      new ResultHandler(tracker, q, true).onFailure(new Exception());
      assertTrue(q.succeeded);
      assertEquals(1, tracker.requests.size());
      new ResultHandler(tracker, p, false).onFailure(new Exception());
      assertFalse(p.succeeded || p.isActive());
      // For p, which failed, a later success sets succeeded and lists p a second time.
      new ResultHandler(tracker, p, false).onSuccess(null);
      assertTrue(p.succeeded);
      assertEquals(List.of(q, p, p), tracker.requests);
      // Only q's first success notified the tracker listeners, although the second q handler was
      // also built with true.
      assertEquals(List.of("notified"), ev);
   }

   @Test
   public void clearTaskClearsOwnersTaskInBackground() throws Exception {
      TaskOwner o = new TaskOwner();
      o.task = new ClearTask(o);
      // Waits up to 5 s on the future from execute, then expects the task to have cleared the
      // owner's field.
      o.task.execute().get(5, TimeUnit.SECONDS);
      assertNull(o.task);
   }

   @Test
   public void deferredCallbackDispatchesFocusOrUpdatesClient() {
      WebViewHost w = new WebViewHost(RuntimeEnvironment.getApplication());
      for (boolean f : new boolean[] {true, false}) {
         new DeferredCallback(w, f, 0).run();
         String js = shadowOf(w).getLastEvaluatedJavascript();
         // The negated check makes sure the script carries the passed flag rather than the other
         // value.
         assertTrue(js, js.contains("windowFocusChanged") && js.contains("hasWindowFocus")
            && js.contains("" + f) && !js.contains("" + !f));
      }
      // Kind 1 with a ClientHolder calls the client's update instead of running script.
      new DeferredCallback(new ClientHolder(() -> ev.add("update")), false, 1).run();
      assertEquals(List.of("update"), ev);
   }

   @Test
   public void setWrapperClearSendsClearEventToEachListener() {
      ValueConsumer a = ev::add, b = ev::add;
      // a and b are separate objects, so the HashSet keeps both and each gets clearEvent once.
      new SetWrapper(new HashSet<>(List.of(a, b))).clear();
      assertEquals(List.of(ListenerEvents.clearEvent, ListenerEvents.clearEvent), ev);
   }
}
