/*
 * An HttpIoException built from a cause and a request, with two fixed constant arguments.
 */
package app.ads.sdk;

import java.io.IOException;

public final class CleartextNotPermittedException extends HttpIoException {
   public CleartextNotPermittedException(IOException cause, RequestSpec spec) {
      super(cause, spec, 2007, 1);
   }
}
