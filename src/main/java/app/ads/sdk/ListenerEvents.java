/*
 * An enum holding exactly one constant, clearEvent.
 */
package app.ads.sdk;

public enum ListenerEvents {
   clearEvent
}
