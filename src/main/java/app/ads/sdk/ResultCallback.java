/*
 * Guava's FutureCallback fixed to Object, as CallbackDispatcher and ChainResultCallback use it.
 */
package app.ads.sdk;

import com.google.common.util.concurrent.FutureCallback;

public interface ResultCallback extends FutureCallback<Object> {
}
