/*
 * Immutable result of parsing a sequence parameter set with NalUnitUtil.parseSpsNalUnit: profile,
 * constraint and level numbers, the set's id, frame width and height in pixels, and pixel aspect
 * ratio.
 */
package app.ads.sdk;

public final class SpsData {
   public final int profileIdc;
   public final int constraintFlags;
   public final int levelIdc;
   public final int spsId;
   public final int width;
   public final int height;
   public final float pixelAspectRatio;

   public SpsData(int profileIdc, int constraintFlags, int levelIdc, int spsId, int width, int height, float pixelAspectRatio) {
      this.profileIdc = profileIdc;
      this.constraintFlags = constraintFlags;
      this.levelIdc = levelIdc;
      this.spsId = spsId;
      this.width = width;
      this.height = height;
      this.pixelAspectRatio = pixelAspectRatio;
   }
}
