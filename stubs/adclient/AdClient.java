package adclient;

import adinitialization.InitializationListener;
import adinitialization.InitializationState;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's client: initializing connects to nothing and only tells the
 * listener, on the main looper, that it is done.
 */
public final class AdClient {
   private static final AdClient instance = new AdClient();

   public static AdClient getInstance() {
      return instance;
   }

   public void initialize(Context context, String appId, InitializationListener listener) {
      if (listener != null) {
         new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(new InitializationState()));
      }
   }
}
