/*
 * Tests NAL unit helpers in NalUnitUtil, an offset view over an input reader, SparseTimeline
 * lookups and VideoTrackSupport scoring, each checked against hand-traced values.
 */
package app.ads.sdk;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HexFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaInputTest {
   static byte[] h(String s) { return HexFormat.of().parseHex(s); }

   /**
    * Parsing starts at offset 1, after the unit's first byte, and runs to the array's end.
    */
   static SpsData sps(String hex) { byte[] d = h(hex); return NalUnitUtil.parseSpsNalUnit(d, 1, d.length); }

   @Test public void parsesRealSpsAndPps() {
      // x264 1920x1080 high, --sar 4:3
      SpsData s = sps("67640028acd940780227e5c38400000300040000030" + "0ca3c60c658");
      assertEquals(100, s.profileIdc);
      assertEquals(40, s.levelIdc);
      assertEquals(1920, s.width);
      assertEquals(1080, s.height);
      // 4/3 is not exact in float, so it needs a tolerance, while 1 and 256 below are compared
      // exactly.
      assertEquals(4f / 3, s.pixelAspectRatio, 1e-6);
      // x264 1920x1080 high, --tff --sps-id 2 (not frame_mbs_only)
      s = sps("676400286b36501e0113f708000003000800000301" + "94f8b16cb0");
      assertEquals(2, s.spsId);
      assertEquals(1920, s.width);
      assertEquals(1080, s.height);
      assertEquals(1f, s.pixelAspectRatio, 0);
      // x264 64x48 baseline, --sar 256:1 (escape inside sar_width)
      s = sps("6742c00ad9047bff010000030110000003001000000303" + "28f1226480");
      assertEquals(66, s.profileIdc);
      assertEquals(64, s.width);
      assertEquals(48, s.height);
      assertEquals(256f, s.pixelAspectRatio, 0);
      byte[] p = h("000001686fba3cb22c");
      assertEquals(2, NalUnitUtil.parsePpsNalUnit(p, 0, p.length).ppsId);
   }

   @Test public void unescapesStream() {
      byte[] d = new byte[46], want = new byte[35];
      // Each 4-byte block is 00 00 03 k, and the expected output has 00 00 k, so the 03 after two
      // zeros is dropped for every k from 1 to 11.
      for (int i = 0; i < 11; i++) {
         d[4 * i + 2] = 3;
         d[4 * i + 3] = want[3 * i + 2] = (byte) (i + 1);
      }
      d[44] = want[33] = 0x55;
      d[45] = want[34] = 3;
      // 11 removals shrink 46 bytes to 35 in place, and the return value is the new length; the
      // final 03 follows 0x55, not two zeros, so it stays.
      assertEquals(35, NalUnitUtil.unescapeStream(d, 46));
      assertArrayEquals(want, Arrays.copyOf(d, 35));
   }

   @Test public void findsNalUnitEnd() {
      boolean[] f = new boolean[3];
      // f carries state from one call to the next, so the order of these calls matters.
      assertEquals(1, NalUnitUtil.findNalUnitEnd(h("aa00000165"), 0, 5, f));
      assertEquals(4, NalUnitUtil.findNalUnitEnd(h("aabb0000"), 0, 4, f));
      // The previous chunk ended in 00 00, so the 01 here completes a start code that began 2
      // bytes before this data.
      assertEquals(-2, NalUnitUtil.findNalUnitEnd(h("0165aa"), 0, 3, f));
      assertEquals(4, NalUnitUtil.findNalUnitEnd(h("aabbcc00"), 0, 4, f));
      assertEquals(-1, NalUnitUtil.findNalUnitEnd(h("000165"), 0, 3, f));
      // A start code ending right at the chunk's end is not reported yet: this call returns the
      // end, 5, and the next call reports it at -3.
      assertEquals(5, NalUnitUtil.findNalUnitEnd(h("aabb000001"), 0, 5, f));
      assertEquals(-3, NalUnitUtil.findNalUnitEnd(h("6588"), 0, 2, f));
      assertEquals(3, NalUnitUtil.findNalUnitEnd(h("aabbcc"), 0, 3, f));
      assertArrayEquals(new boolean[3], f);
   }

   @Test public void offsetReaderShiftsPositionsAndPassesArguments() {
      byte[] d = new byte[20];
      for (int i = 0; i < 20; i++) d[i] = (byte) i;
      DefaultInputReader in = new DefaultInputReader(d);
      in.skipFully(5);
      // The underlying reader already sits at 5, so r reports positions 5 lower and a length of 20
      // - 5 = 15.
      OffsetDataReader r = new OffsetDataReader(in, 5);
      assertEquals(15, r.getLength());
      byte[] b = new byte[9];
      assertEquals(3, r.read(b, 1, 3));
      assertEquals(2, r.peek(2));
      assertEquals(3, r.peekOptional(b, 4, 3));
      r.peekFully(b, 7, 2);
      assertEquals(10, r.getPeekPosition());
      assertTrue(r.peekFullyOptional(b, 0, 1, false));
      assertArrayEquals(h("0f0506070a0b0c0d0e"), b);
      // Only 4 bytes remain past peek position 16, so a 5-byte peek fails: false when end of input
      // is allowed, an exception otherwise.
      assertFalse(r.peekFullyOptional(b, 0, 5, true));
      assertThrows(IllegalStateException.class, () -> r.peekFullyOptional(b, 0, 5, false));
      r.resetPeekPosition();
      r.skipFully(2);
      assertEquals(5, r.getPosition());
      assertTrue(r.readFullyOptional(b, 2, 3, false));
      assertFalse(r.readFullyOptional(b, 0, 8, true));
      assertThrows(IllegalStateException.class, () -> r.readFullyOptional(b, 0, 8, false));
      // This still reads bytes 0d to 13, so the two failed 8-byte reads consumed nothing.
      assertTrue(r.readFullyOptional(b, 1, 7, false));
      assertArrayEquals(h("0f0d0e0f101112130e"), b);
      assertEquals(15, r.getPosition());
   }

   @Test public void sparseTimelineFindsValueAtOrBefore() {
      SparseTimeline t = new SparseTimeline(null);
      SampleMetadata a = new SampleMetadata(null), b = new SampleMetadata(null), c = new SampleMetadata(null), e = new SampleMetadata(null);
      t.append(0, a);
      t.append(10, b);
      t.append(10, c);
      t.append(20, e);
      assertSame(c, t.valueAtOrBefore(15));
      assertSame(e, t.valueAtOrBefore(25));
      // Two values share time 10 and the later one, c, wins; times before the first entry still
      // get a.
      assertSame(c, t.valueAtOrBefore(10));
      assertSame(a, t.valueAtOrBefore(-5));
      assertSame(e, t.last());
      assertThrows(IllegalArgumentException.class, () -> t.append(19, a));
      assertSame(e, t.last());
   }

   /**
    * Every format is 1920x1080 at 30 fps; rs holds renderer support bits, and ok set to false
    * makes support 0 unless exceedConstraints is set.
    */
   static VideoTrackSupport v(String mime, int bitrate, SelectionParameters p, int rs, boolean ok) {
      return new VideoTrackSupport(0, new TrackGroup(new TrackFormat(mime, 1920, 1080, 30f, bitrate)), 0, p, rs, ok);
   }

   @Test public void scoresVideoTracks() {
      SelectionParameters p = new SelectionParameters(), q = new SelectionParameters();
      assertEquals(2, v("video/avc", 9, p, 20, true).support);
      assertEquals(1, v("video/avc", -1, p, 20, true).support);
      // 12 = 8 | 4 lacks the 16 bit that 20 has and drops to 1; allowNonSeamlessAdaptiveness lifts
      // it back to 2 below.
      assertEquals(1, v("video/avc", 9, p, 12, true).support);
      // Low bits 3 in 19 mean exceeding capabilities, as in TrackSelection.isFormatSupported,
      // giving 0 unless exceedRendererCapabilities is set.
      assertEquals(0, v("video/avc", 9, p, 19, true).support);
      assertEquals(0, v("video/avc", 9, p, 20, false).support);
      assertEquals(1, new VideoTrackSupport(0, new TrackGroup(new TrackFormat(null, -2, 9, 1f, 9)), 0, p, 20, true).support);
      q.allowNonSeamlessAdaptiveness = true;
      assertEquals(2, v("video/avc", 9, q, 12, true).support);
      q.exceedRendererCapabilities = true;
      assertEquals(1, v("video/avc", 9, q, 19, true).support);
      q.exceedConstraints = true;
      assertEquals(1, v("video/avc", 9, q, 20, false).support);
      p.preferredMimeTypes.addAll(Arrays.asList("video/hevc", "video/avc"));
      String[] m = {"video/av01", "video/hevc", "video/x-vnd.on2.vp9", "video/avc", "video/mp4v-es", null};
      int[] rank = {4, 3, 2, 1, 0, 0}, pref = {-1, 0, -1, 1, -1, -1};
      for (int i = 0; i < 6; i++) {
         VideoTrackSupport t = v(m[i], 9, p, 4, true);
         // codecRank gives av01 4, hevc 3, vp9 2, avc 1 and anything else 0; prefIndex is the
         // position in preferredMimeTypes, or Integer.MAX_VALUE when absent.
         assertEquals(rank[i], t.codecRank);
         assertEquals(pref[i] < 0 ? Integer.MAX_VALUE : pref[i], t.prefIndex);
      }
      VideoTrackSupport t = v("video/avc", 9, p, 4 | 128 | 64, true);
      // isSameGroup ignores bitrate, parameters, the 16 bit and ok here, while the MIME type and
      // the 64 and 128 bits must match.
      assertTrue(t.isSameGroup(v("video/avc", 1, q, 4 | 128 | 64 | 16, false)));
      assertFalse(t.isSameGroup(v("video/hevc", 9, p, 4 | 128 | 64, true)));
      assertFalse(t.isSameGroup(v("video/avc", 9, p, 4 | 64, true)));
      assertFalse(t.isSameGroup(v("video/avc", 9, p, 4 | 128, true)));
   }
}
