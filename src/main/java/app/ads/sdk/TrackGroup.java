/*
 * Groups track formats; getFormat indexes the array directly, so a bad index throws
 * ArrayIndexOutOfBoundsException.
 */
package app.ads.sdk;

public final class TrackGroup {
   public final TrackFormat[] formats;

   public TrackGroup(TrackFormat... formats) {
      this.formats = formats;
   }

   public final TrackFormat getFormat(int index) {
      return this.formats[index];
   }
}
