package app.ads.sdk;

/**
 * Callback that receives one value at a time through accept.
 */
public interface ValueConsumer {
   void accept(Object value);
}
