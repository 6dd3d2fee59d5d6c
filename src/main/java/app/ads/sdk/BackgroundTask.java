/*
 * An Android AsyncTask base that keeps the TaskOwner it was created for.
 */
package app.ads.sdk;

import android.os.AsyncTask;

public abstract class BackgroundTask extends AsyncTask<Object, Object, Object> {
   public final TaskOwner owner;

   public BackgroundTask(TaskOwner owner) {
      this.owner = owner;
   }
}
