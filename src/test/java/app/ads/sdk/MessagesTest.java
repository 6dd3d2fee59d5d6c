/*
 * Tests message builders and ProtoWriter, decoding the writer's bytes with protobuf's
 * CodedInputStream to check tags and values.
 */
package app.ads.sdk;

import static org.junit.Assert.*;

import com.google.protobuf.CodedInputStream;
import java.lang.reflect.Field;
import org.junit.Test;

public class MessagesTest {
   /**
    * Reads private fields such as policy_ and settings_, which have no getters.
    */
   private static Object field(Object o, String name) throws Exception {
      Field f = o.getClass().getDeclaredField(name);
      f.setAccessible(true);
      return f.get(o);
   }

   private static void tag(CodedInputStream in, int field, int wireType) throws Exception {
      // A tag packs the field number above the 3 wire-type bits, so a group start for field 7 is 7
      // << 3 | 3 = 59.
      assertEquals(field << 3 | wireType, in.readTag());
   }

   @Test
   public void adTimingRecordBuilderOwnsNewRecord() {
      AdTimingRecord def = AdTimingRecord.getDefaultInstance();
      AdTimingRecordBuilder b = AdTimingRecord.newBuilder();
      assertTrue(b.instance instanceof AdTimingRecord);
      assertNotSame(def, b.instance);
      assertNotSame(b.instance, AdTimingRecord.newBuilder().instance);
      // build hands out the builder's own instance, not a copy.
      assertSame(b.instance, b.build());
      assertSame(def, AdTimingRecord.getDefaultInstance());
   }

   @Test
   public void configBuilderStoresAndCopiesOnWriteAfterBuild() throws Exception {
      ConfigBuilder b = new ConfigBuilder();
      NetworkConfigBuilder nb = new NetworkConfigBuilder();
      PolicyBuilder pb = new PolicyBuilder();
      Settings s = new Settings();
      assertSame(nb.instance, b.setNetworkConfig(nb).getConfig());
      Config c1 = (Config) b.setSettings(s).setPolicy(pb).build();
      assertSame(pb.instance, field(c1, "policy_"));
      // After build, the first setter copies the message into a new instance x, so c1 stays as
      // built.
      Object x = b.setNetworkConfig(new NetworkConfigBuilder()).instance;
      b.setSettings(null);
      // Further setters before the next build write to x without copying again.
      assertSame(x, b.instance);
      assertNotSame(c1, x);
      assertSame(nb.instance, c1.getNetworkConfig());
      assertNotSame(nb.instance, b.getConfig());
      assertSame(s, field(c1, "settings_"));
      b.build();
      Object y = b.setPolicy(new PolicyBuilder()).instance;
      b.setSettings(s);
      assertSame(y, b.instance);
      assertNotSame(x, y);
      // x keeps the policy copied from c1 and the cleared settings, though y has changed since.
      assertSame(pb.instance, field(x, "policy_"));
      assertNull(field(x, "settings_"));
      b.build();
      Object z = b.setSettings(null).instance;
      b.setPolicy(pb);
      assertSame(z, b.instance);
      assertNotSame(y, z);
      assertSame(s, field(y, "settings_"));
   }

   @Test
   public void logBuilderBuildsLogEntry() {
      MessageBuilder b = LogEntry.getDefaultInstance().createBuilder();
      assertTrue(b instanceof LogBuilder);
      MessageLiteBase e = b.build();
      assertTrue(e instanceof LogEntry);
      assertNotSame(LogEntry.getDefaultInstance(), e);
   }

   @Test
   public void protoWriterWritesWireFormat() throws Exception {
      ProtoMessage msg = new ProtoMessage() {};
      ProtoSchema schema = (m, w) -> {
         // The schema must receive the same message object the writer was given.
         assertSame(msg, m);
         w.writeInt32(1, 3);
      };
      CodedOutput out = new CodedOutput();
      ProtoWriter w = new ProtoWriter(out);
      w.writeDouble(1, 1.5);
      w.writeFloat(2, -2.25f);
      w.writeInt32(3, -1);
      w.writeInt32(4, 1);
      w.writeInt64(5, -1L);
      w.writeInt64(6, 1L << 40);
      w.writeGroup(7, msg, schema);
      w.writeMessage(8, msg, schema);
      CodedInputStream in = CodedInputStream.newInstance(out.toByteArray());
      tag(in, 1, 1);
      assertEquals(Double.doubleToRawLongBits(1.5), in.readRawLittleEndian64());
      tag(in, 2, 5);
      assertEquals(Float.floatToRawIntBits(-2.25f), in.readRawLittleEndian32());
      tag(in, 3, 0);
      // Int32 and int64 values are zigzag-encoded: -1 becomes 1, 1 becomes 2 and 1 << 40 becomes 1
      // << 41.
      assertEquals(1, in.readUInt32());
      tag(in, 4, 0);
      assertEquals(2, in.readUInt32());
      tag(in, 5, 0);
      assertEquals(1L, in.readUInt64());
      tag(in, 6, 0);
      assertEquals(1L << 41, in.readUInt64());
      // The group sits between start tag 7/3 and end tag 7/4, its field 1 holding 3 as zigzag 6.
      tag(in, 7, 3);
      tag(in, 1, 0);
      assertEquals(6, in.readUInt32());
      tag(in, 7, 4);
      tag(in, 8, 2);
      byte[] inner = in.readByteArray();
      assertTrue(in.isAtEnd());
      // The nested message is length-prefixed and holds one tag byte and one value byte, so 2
      // bytes.
      assertEquals(2, inner.length);
      CodedInputStream sub = CodedInputStream.newInstance(inner);
      tag(sub, 1, 0);
      assertEquals(6, sub.readUInt32());
   }
}
