package app.ads.sdk;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

// Protobuf wire output into a byte buffer, handed on to protobuf-javalite's CodedOutputStream.
public final class CodedOutput {
   public ProtoWriter writer;
   private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
   private final CodedOutputStream stream = CodedOutputStream.newInstance(this.buffer);

   public final void writeTag(int field, int wireType) {
      try {
         this.stream.writeTag(field, wireType);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   public final void writeUInt32(int field, int value) {
      try {
         this.stream.writeUInt32(field, value);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   public final void writeUInt64(int field, long value) {
      try {
         this.stream.writeUInt64(field, value);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   public final void writeFixed32(int field, int value) {
      try {
         this.stream.writeFixed32(field, value);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   public final void writeFixed64(int field, long value) {
      try {
         this.stream.writeFixed64(field, value);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   // Writes the message through the schema into a nested buffer, then tag (wire type 2), length, bytes.
   public final void writeMessage(int field, ProtoMessage message, ProtoSchema schema) {
      CodedOutput nested = new CodedOutput();
      schema.writeTo(message, new ProtoWriter(nested));
      try {
         this.stream.writeByteArray(field, nested.toByteArray());
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   public final byte[] toByteArray() {
      try {
         this.stream.flush();
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
      return this.buffer.toByteArray();
   }
}
