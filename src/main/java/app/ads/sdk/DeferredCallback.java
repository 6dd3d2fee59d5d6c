package app.ads.sdk;

import client.ClientHolder;
import java.util.Objects;

public final class DeferredCallback implements Runnable {
  public final int kind;
  public final Object target;
  public final boolean hasFocus;

  public DeferredCallback(Object target, boolean hasWindowFocus, int kind) {
    this.kind = kind;
    this.target = target;
    this.hasFocus=hasWindowFocus;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        WebViewHost webViewHost = (WebViewHost) this.target;
        boolean hasWindowFocus = this.hasFocus;
        Objects.requireNonNull(webViewHost);
        String valueOf = String.valueOf(hasWindowFocus);
        webViewHost.dispatchEvent("windowFocusChanged", "hasWindowFocus", valueOf);
        return;
      default:
        ClientHolder holder = (ClientHolder) this.target;
        holder.client.update();
        return;
    }
  }
}
