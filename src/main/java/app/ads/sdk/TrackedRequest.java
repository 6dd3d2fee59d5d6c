package app.ads.sdk;

// A request that stays active until its outcome is set.
public final class TrackedRequest {
   public boolean active = true;
   public boolean succeeded;

   public final boolean isActive() {
      return this.active;
   }

   /**
    * Any call ends the active state, and later calls still overwrite succeeded.
    */
   public final void setSucceeded(boolean succeeded) {
      this.succeeded = succeeded;
      this.active = false;
   }
}
