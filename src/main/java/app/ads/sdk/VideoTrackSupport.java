/*
 * Scores one video track against the selection parameters and the renderer's support flags,
 * working out every value once in the constructor. It keeps the bitrate, pixel count, preferred
 * mime type position, codec rank and a support level from 0 to 2, which getSupport returns.
 * isSameGroup treats tracks as alike when their mime types match and the 128 and 64 support bits
 * agree.
 */
package app.ads.sdk;

public final class VideoTrackSupport extends TrackInfo {
   public final SelectionParameters params;
   public final boolean fitsTarget;
   public final boolean sizeOk;
   public final int pixelCount;
   public final int prefIndex;
   public final int bitCount;
   public final boolean bit7;
   public final boolean bit6;
   public final int codecRank;
   public final boolean formatOk;
   public final int bitrate;
   public final int support;

   public VideoTrackSupport(int groupIndex, TrackGroup group, int trackIndex, SelectionParameters params, int rendererSupport, boolean isSuitable) {
      super(groupIndex, group, trackIndex);
      this.params = params;
      byte adaptiveMask;
      // Level 2 needs rendererSupport to share a bit with this mask: 16 alone, or 16 and 8 when
      // non-seamless adaptation is allowed.
      if (params.allowNonSeamlessAdaptiveness) {
         adaptiveMask = 24;
      } else {
         adaptiveMask = 16;
      }

      boolean fits;
      if (isSuitable) {
         TrackFormat format = this.format;
         // An int width never exceeds Integer.MAX_VALUE, so a suitable track fails this only when
         // its frame rate is above that bound or NaN.
         if (format.width <= Integer.MAX_VALUE && format.frameRate <= Integer.MAX_VALUE) {
            fits = true;
         } else {
            fits = false;
         }
      } else {
         fits = false;
      }

      this.fitsTarget = fits;
      // -1 marks an unset value and is accepted.
      boolean validSize = false;
      if (isSuitable) {
         TrackFormat format = this.format;
         if ((format.width == -1 || format.width >= 0) && (format.height == -1 || format.height >= 0) && (format.frameRate == -1.0F || format.frameRate >= 0.0F) && (format.bitrate == -1 || format.bitrate >= 0)) {
            validSize = true;
         }
      }

      this.sizeOk = validSize;
      this.formatOk = TrackSelection.isFormatSupported(rendererSupport, false);
      TrackFormat format = this.format;
      this.bitrate = format.bitrate;
      int width = format.width;
      int pixels = -1;
      if (width != -1) {
         int height = format.height;
         if (height != -1) {
            pixels = width * height;
         }
      }

      this.pixelCount = pixels;
      // Always 0, since it counts the bits of the constant 0.
      this.bitCount = Integer.bitCount(0);
      int mimeIndex = 0;

      while(true) {
         // A null mime type, or one missing from the preferences, gets Integer.MAX_VALUE. Example:
         // with preferences hevc then avc, an avc track gets 1.
         if (mimeIndex >= params.preferredMimeTypes.size()) {
            mimeIndex = Integer.MAX_VALUE;
            break;
         }

         String mimeType = this.format.mimeType;
         if (mimeType != null && mimeType.equals(params.preferredMimeTypes.get(mimeIndex))) {
            break;
         }

         ++mimeIndex;
      }

      this.prefIndex = mimeIndex;
      this.bit7 = (rendererSupport & 128) == 128;
      this.bit6 = (rendererSupport & 64) == 64;
      // Ranks the codec by mime type; unknown types rank 0.
      int rank;
      String mimeType = this.format.mimeType;
      if (mimeType != null) {
         byte codecIndex;
         switch(mimeType) {
         case "video/av01":
            codecIndex = 0;
            break;
         case "video/hevc":
            codecIndex = 1;
            break;
         case "video/x-vnd.on2.vp9":
            codecIndex = 2;
            break;
         case "video/avc":
            codecIndex = 3;
            break;
         default:
            codecIndex = -1;
            break;
         }

         // AV1 ranks 4, HEVC 3, VP9 2 and AVC 1; the rank of 1 set on entering this branch is the
         // one AVC keeps.
         if (codecIndex != 0) {
            if (codecIndex != 1) {
               rank = 1;
               if (codecIndex != 2) {
                  if (codecIndex != 3) {
                     rank = 0;
                  }
               } else {
                  rank = 2;
               }
            } else {
               rank = 3;
            }
         } else {
            rank = 4;
         }
      } else {
         rank = 0;
      }

      this.codecRank = rank;
      int level = 0;
      // Level 1 needs support under exceedRendererCapabilities and either a fitting track or
      // exceedConstraints. Level 2 also needs plain support, a valid size, a fit, a known bitrate
      // and a mask bit.
      if (TrackSelection.isFormatSupported(rendererSupport, params.exceedRendererCapabilities)) {
         if (this.fitsTarget || params.exceedConstraints) {
            level = 1;
            if (TrackSelection.isFormatSupported(rendererSupport, false) && this.sizeOk && this.fitsTarget && format.bitrate != -1 && (adaptiveMask & rendererSupport) != 0) {
               level = 2;
            }
         }
      }

      this.support = level;
   }

   @Override
   public final int getSupport() {
      return this.support;
   }

   @Override
   public final boolean isSameGroup(TrackInfo other) {
      // The cast requires other to be a VideoTrackSupport.
      VideoTrackSupport that = (VideoTrackSupport)other;
      if (CompareUtil.areEqual(this.format.mimeType, that.format.mimeType)) {
         if (this.bit7 == that.bit7 && this.bit6 == that.bit6) {
            return true;
         }
      }

      return false;
   }
}
