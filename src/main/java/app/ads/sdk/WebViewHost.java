package app.ads.sdk;

import android.content.Context;
import android.webkit.WebView;
import org.json.JSONObject;

public class WebViewHost extends WebView {
   public WebViewHost(Context context) {
      super(context);
   }

   // Dispatches a DOM CustomEvent named event on window, with detail {key: value}.
   public final void dispatchEvent(String event, String key, String value) {
      // JSONObject.quote escapes quotes and backslashes, so these keep the JS string literals
      // intact. evaluateJavascript must run on the UI thread.
      evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(event) + ", {detail: {"
            + JSONObject.quote(key) + ": " + JSONObject.quote(value) + "}}));", null);
   }
}
