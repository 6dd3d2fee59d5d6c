/*
 * A background task that clears the owner's task field when it runs and returns null.
 */
package app.ads.sdk;

public final class ClearTask extends BackgroundTask {
   public ClearTask(TaskOwner owner) {
      super(owner);
   }

   @Override
   public final Object doInBackground(Object[] params) {
      owner.task = null;
      return null;
   }
}
