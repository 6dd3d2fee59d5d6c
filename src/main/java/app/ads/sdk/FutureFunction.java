/*
 * Guava's AsyncFunction fixed to Object input and Object output.
 */
package app.ads.sdk;

import com.google.common.util.concurrent.AsyncFunction;

public interface FutureFunction extends AsyncFunction<Object, Object> {
}
