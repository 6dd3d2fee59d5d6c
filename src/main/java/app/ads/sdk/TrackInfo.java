package app.ads.sdk;

public abstract class TrackInfo {
   public final int groupIndex;
   public final TrackGroup group;
   public final int trackIndex;
   public final TrackFormat format;

   public TrackInfo(int groupIndex, TrackGroup group, int trackIndex) {
      this.groupIndex = groupIndex;
      this.group = group;
      this.trackIndex = trackIndex;
      this.format = group.getFormat(trackIndex);
   }

   public abstract int getSupport();

   public abstract boolean isSameGroup(TrackInfo other);
}
