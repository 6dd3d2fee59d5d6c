/*
 * Caches the format at trackIndex in group; subclasses supply a support score and a same-group
 * test.
 */
package app.ads.sdk;

public abstract class TrackInfo {
   public final TrackFormat format;

   public TrackInfo(int groupIndex, TrackGroup group, int trackIndex) {
      this.format = group.getFormat(trackIndex);
   }

   public abstract int getSupport();

   public abstract boolean isSameGroup(TrackInfo other);
}
