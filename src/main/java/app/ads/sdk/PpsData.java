/*
 * Holds one int, ppsId, fixed when the object is built.
 */
package app.ads.sdk;

public final class PpsData {
   public final int ppsId;

   public PpsData(int ppsId) {
      this.ppsId = ppsId;
   }
}
