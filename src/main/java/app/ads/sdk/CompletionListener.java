/*
 * Declares a single no-argument callback, onCompleted, for implementers.
 */
package app.ads.sdk;

public interface CompletionListener {
   void onCompleted();
}
