/*
 * Holds one mutable task reference, which a ClearTask made for this owner sets to null.
 */
package app.ads.sdk;

public final class TaskOwner {
   public BackgroundTask task;
}
