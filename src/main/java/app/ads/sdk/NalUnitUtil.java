/*
 * Helpers for H.264 bitstreams: finding NAL start codes across buffer boundaries, reading a few
 * fields from PPS and SPS units, and removing emulation prevention bytes. The start-code search
 * keeps a three-flag array between calls, so a start code split across two buffers is still found.
 * The SPS parser derives the cropped frame size and the pixel aspect ratio. unescapeStream works
 * in place on a static position array guarded by LOCK.
 */
package app.ads.sdk;

import android.util.Log;
import java.util.Arrays;

public final class NalUnitUtil {
   public static final byte[] NAL_START_CODE = new byte[]{0, 0, 0, 1};
   /**
    * Indexed by aspect_ratio_idc from 0 to 16; entries 0 and 1 are both 1.
    */
   public static final float[] PIXEL_ASPECT_RATIOS = new float[]{1.0F, 1.0F, 1.0909091F, 0.90909094F, 1.4545455F, 1.2121212F, 2.1818182F, 1.8181819F, 2.909091F, 2.4242425F, 1.6363636F, 1.3636364F, 1.939394F, 1.6161616F, 1.3333334F, 1.5F, 2.0F};
   public static final Object LOCK = new Object();
   /**
    * Shared by every call and touched only while holding LOCK. It doubles when full and never
    * shrinks.
    */
   public static int[] escapePositions = new int[10];

   // Returns the position of the next start code in [from, to), or to if there is none.
   // prefixFlags carries a partly matched start code from one call to the next.
   public static int findNalUnitEnd(byte[] data, int from, int to, boolean[] prefixFlags) {
      int length = to - from;
      // Requires from to be no greater than to; an empty range returns to and leaves the flags
      // untouched.
      Checks.checkState(length >= 0);
      if (length == 0) {
         return to;
      } else {
         // Flag 0 means the previous buffer ended with 00 00 01, so the start code began three
         // bytes before from.
         if (prefixFlags[0]) {
            resetPrefixFlags(prefixFlags);
            return from - 3;
         }

         // Flag 1 means the previous buffer ended with 00 00, so a 01 here completes a start code
         // that began two bytes back.
         if (length > 1 && prefixFlags[1] && data[from] == 1) {
            resetPrefixFlags(prefixFlags);
            return from - 2;
         }

         // Flag 2 means the previous buffer ended with a single 00.
         if (length > 2 && prefixFlags[2] && data[from] == 0 && data[from + 1] == 1) {
            resetPrefixFlags(prefixFlags);
            return from - 1;
         }

         int last = to - 1;

         // The loop steps three bytes at a time and looks back only when the byte is 0 or 1.
         // Example: for 05 00 00 01 07, position 2 fails the look-back and the scan resumes at 3,
         // where 01 preceded by 00 00 returns 1.
         for(int position = from + 2; position < last; position += 3) {
            byte current = data[position];
            if ((current & 254) == 0) {
               int start = position - 2;
               if (data[start] == 0) {
                  position--;
                  if (data[position] == 0 && current == 1) {
                     resetPrefixFlags(prefixFlags);
                     return start;
                  }
               }

               position = start;
            }
         }

         // Flags 0 and 1 are assigned before flag 2 because their short-buffer cases read the old
         // flags. Example: a buffer ending in 00 00 sets flags 1 and 2 and clears flag 0.
         prefixFlags[0] = length > 2 ? data[to - 3] == 0 && data[to - 2] == 0 && data[last] == 1
               : length == 2 ? prefixFlags[2] && data[to - 2] == 0 && data[last] == 1 : prefixFlags[1] && data[last] == 1;
         prefixFlags[1] = length > 1 ? data[to - 2] == 0 && data[last] == 0 : prefixFlags[2] && data[last] == 0;
         prefixFlags[2] = data[last] == 0;
         return to;
      }
   }

   public static void resetPrefixFlags(boolean[] prefixFlags) {
      prefixFlags[0] = false;
      prefixFlags[1] = false;
      prefixFlags[2] = false;
   }

   // Reading always starts at position 4; offset is not used.
   public static PpsData parsePpsNalUnit(byte[] data, int offset, int limit) {
      NalBitReader reader = new NalBitReader(data, 4, limit);
      // Reads pps id and sps id, then one skipped bit and one read bit; only the pps id is kept.
      int ppsId = reader.readUnsignedExpGolomb();
      reader.readUnsignedExpGolomb();
      reader.skipBit();
      reader.readBit();
      return new PpsData(ppsId);
   }

   public static SpsData parseSpsNalUnit(byte[] data, int offset, int limit) {
      NalBitReader reader = new NalBitReader(data, offset, limit);
      int profileIdc = reader.readBits(8);
      int constraintFlags = reader.readBits(8);
      int levelIdc = reader.readBits(8);
      int spsId = reader.readUnsignedExpGolomb();
      int cropUnitX = 1;
      int chromaFormatIdc;
      highProfile: {
         // Only these high profiles carry chroma_format_idc and the scaling matrix fields; every
         // other profile uses chroma format 1 (4:2:0).
         if (profileIdc != 100 && profileIdc != 110 && profileIdc != 122 && profileIdc != 244 && profileIdc != 44 && profileIdc != 83 && profileIdc != 86 && profileIdc != 118 && profileIdc != 128 && profileIdc != 138) {
            chromaFormatIdc = 1;
            break highProfile;
         }

         chromaFormatIdc = reader.readUnsignedExpGolomb();
         int scalingFormat;
         // Chroma format 3 adds a separate colour plane flag and uses 12 scaling lists instead of
         // 8.
         if (chromaFormatIdc == 3) {
            reader.readBit();
            scalingFormat = 3;
         } else {
            scalingFormat = chromaFormatIdc;
         }

         // Skips the luma and chroma bit depths and the transform bypass flag.
         reader.readUnsignedExpGolomb();
         reader.readUnsignedExpGolomb();
         reader.skipBit();
         if (reader.readBit()) {
            // Skips the scaling lists.
            int listCount = scalingFormat != 3 ? 8 : 12;
            for (int list = 0; list < listCount; list++) {
               if (reader.readBit()) {
                  // Lists 0 to 5 hold 16 entries (4x4) and the rest hold 64 (8x8). A nextScale of
                  // 0 stops further deltas from being read.
                  int size = list < 6 ? 16 : 64;
                  int nextScale = 8;
                  int lastScale = 8;
                  for (int item = 0; item < size; item++) {
                     if (nextScale != 0) {
                        // Adding 256 keeps the sum non-negative before the modulo; for example, a
                        // delta of -10 with lastScale 8 gives (-10 + 8 + 256) % 256 = 254.
                        nextScale = (reader.readSignedExpGolomb() + lastScale + 256) % 256;
                     }

                     if (nextScale != 0) {
                        lastScale = nextScale;
                     }
                  }
               }
            }
         }
      }

      // Skips log2_max_frame_num_minus4.
      reader.readUnsignedExpGolomb();
      int picOrderCntType = reader.readUnsignedExpGolomb();
      // Type 0 has one field, type 1 has offsets plus a cycle of per-frame offsets, and type 2 has
      // none.
      if (picOrderCntType == 0) {
         reader.readUnsignedExpGolomb();
      } else if (picOrderCntType == 1) {
         reader.readBit();
         reader.readSignedExpGolomb();
         reader.readSignedExpGolomb();
         long cycleLength = reader.readUnsignedExpGolomb();
         for (int index = 0; index < cycleLength; index++) {
            reader.readUnsignedExpGolomb();
         }
      }

      // Skips max_num_ref_frames and gaps_in_frame_num_allowed_flag.
      reader.readUnsignedExpGolomb();
      reader.skipBit();
      int widthInMbs = reader.readUnsignedExpGolomb() + 1;
      int heightInMapUnits = reader.readUnsignedExpGolomb();
      int frameMbsOnly = reader.readBit() ? 1 : 0;
      // Without frame_mbs_only, height counts field pairs, so map units are doubled and the
      // vertical crop unit starts at 2.
      int cropUnitY = 2 - frameMbsOnly;
      int heightInMbs = (heightInMapUnits + 1) * cropUnitY;
      if (frameMbsOnly == 0) {
         // mb_adaptive_frame_field_flag is present only when frames may be interlaced.
         reader.skipBit();
      }

      // Skips direct_8x8_inference_flag.
      reader.skipBit();
      int width = widthInMbs * 16;
      int height = heightInMbs * 16;
      if (reader.readBit()) {
         int cropLeft = reader.readUnsignedExpGolomb();
         int cropRight = reader.readUnsignedExpGolomb();
         int cropTop = reader.readUnsignedExpGolomb();
         int cropBottom = reader.readUnsignedExpGolomb();
         // For 4:2:0, both units become 2, times 2 vertically when interlaced; 4:2:2 uses 2
         // horizontally; 4:4:4 and monochrome use 1. Example: 120 by 68 macroblocks, progressive
         // 4:2:0, cropBottom 4 gives 1920 by 1088 − 4·2 = 1080.
         if (chromaFormatIdc != 0) {
            int subWidth = chromaFormatIdc == 3 ? 1 : 2;
            if (chromaFormatIdc == 1) {
               cropUnitX = 2;
            }

            cropUnitY *= cropUnitX;
            cropUnitX = subWidth;
         }

         width -= (cropLeft + cropRight) * cropUnitX;
         height -= (cropTop + cropBottom) * cropUnitY;
      }

      float pixelAspectRatio;
      // The second bit is read only when VUI is present, so aspect_ratio_info_present_flag is
      // never read without it.
      if (reader.readBit() && reader.readBit()) {
         int aspectRatioIdc = reader.readBits(8);
         // 255 means an explicit ratio from two 16-bit values, so 4 and 3 give 1.3333; a zero in
         // either gives 1.
         if (aspectRatioIdc == 255) {
            int sarWidth = reader.readBits(16);
            int sarHeight = reader.readBits(16);
            if (sarWidth != 0 && sarHeight != 0) {
               pixelAspectRatio = (float)sarWidth / sarHeight;
            } else {
               pixelAspectRatio = 1.0F;
            }
         } else if (aspectRatioIdc < PIXEL_ASPECT_RATIOS.length) {
            pixelAspectRatio = PIXEL_ASPECT_RATIOS[aspectRatioIdc];
         } else {
            Log.w("NalUnitUtil", "Unexpected aspect_ratio_idc value: " + aspectRatioIdc);
            pixelAspectRatio = 1.0F;
         }
      } else {
         pixelAspectRatio = 1.0F;
      }

      return new SpsData(profileIdc, constraintFlags, levelIdc, spsId, width, height, pixelAspectRatio);
   }

   // Removes the emulation prevention bytes (0x03 after 0x00 0x00) in place and returns the new length.
   public static int unescapeStream(byte[] data, int limit) {
      int unescapedLength;
      // LOCK serializes calls because they all share escapePositions.
      synchronized (LOCK) {
         int position = 0;
         int escapeCount = 0;
         // The first pass records where each 00 00 03 starts and then jumps past the 03, so no
         // byte of one match counts toward the next.
         while (position < limit) {
            while (true) {
               if (position < limit - 2) {
                  if (data[position] != 0 || data[position + 1] != 0 || data[position + 2] != 3) {
                     position++;
                     continue;
                  }
               } else {
                  // Fewer than three bytes left cannot hold a sequence, so the scan ends here.
                  position = limit;
               }

               if (position < limit) {
                  int[] positions = escapePositions;
                  int length = positions.length;
                  if (length <= escapeCount) {
                     // Starting from 10 slots, the array grows to 20, then 40, and so on.
                     escapePositions = Arrays.copyOf(positions, length + length);
                  }

                  escapePositions[escapeCount] = position;
                  position += 3;
                  escapeCount++;
               }

               break;
            }
         }

         unescapedLength = limit - escapeCount;
         int from = 0;
         int to = 0;
         // The second pass copies each run before an escape, writes the two zeros and drops the
         // 03. Example: 00 00 03 01 with limit 4 becomes 00 00 01, and the method returns 3.
         for (int i = 0; i < escapeCount; i++) {
            int copyLength = escapePositions[i] - from;
            System.arraycopy(data, from, data, to, copyLength);
            int next = to + copyLength;
            int afterFirst = next + 1;
            data[next] = 0;
            to = afterFirst + 1;
            data[afterFirst] = 0;
            from += copyLength + 3;
         }

         // Copies the tail after the last escape; its length is unescapedLength − to because each
         // escape removed exactly one byte.
         System.arraycopy(data, from, data, to, unescapedLength - to);
      }

      return unescapedLength;
   }
}
