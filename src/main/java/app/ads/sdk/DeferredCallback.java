/*
 * Carries a deferred action chosen by kind. Kind 0 sends a windowFocusChanged event with the focus
 * flag as text to a WebViewHost target. Every other kind calls update() on the client of a
 * ClientHolder target.
 */
package app.ads.sdk;

import client.ClientHolder;

public final class DeferredCallback implements Runnable {
  public final int kind;
  public final Object target;
  public final boolean hasFocus;

  public DeferredCallback(Object target, boolean hasWindowFocus, int kind) {
    this.kind = kind;
    this.target = target;
    this.hasFocus = hasWindowFocus;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ((WebViewHost) this.target).dispatchEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(this.hasFocus));
        return;
      // Any kind other than 0 lands here and ignores hasFocus.
      default:
        ((ClientHolder) this.target).client.update();
        return;
    }
  }
}
