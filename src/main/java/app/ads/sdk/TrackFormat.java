/*
 * Immutable description of one track's MIME type, frame width and height, frame rate and bitrate,
 * which TrackInfo subclasses read through a TrackGroup when scoring tracks.
 */
package app.ads.sdk;

// A track's format; -1 marks an unknown number.
public final class TrackFormat {
   public final String mimeType;
   public final int width;
   public final int height;
   public final float frameRate;
   public final int bitrate;

   public TrackFormat(String mimeType, int width, int height, float frameRate, int bitrate) {
      this.mimeType = mimeType;
      this.width = width;
      this.height = height;
      this.frameRate = frameRate;
      this.bitrate = bitrate;
   }
}
