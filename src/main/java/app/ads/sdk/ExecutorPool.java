/*
 * Exposes Guava's direct executor, which runs each task on the calling thread.
 */
package app.ads.sdk;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class ExecutorPool {
   public static final Executor defaultExecutor = MoreExecutors.directExecutor();
}
