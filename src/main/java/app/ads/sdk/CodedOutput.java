/*
 * Each write goes through the private write helper, which rethrows the stream's checked
 * IOException as UncheckedIOException. CodedOutputStream buffers internally, so bytes reach the
 * ByteArrayOutputStream only when toByteArray flushes. Each call to toByteArray returns everything
 * written so far.
 */
package app.ads.sdk;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

// Protobuf wire output into a byte buffer, handed on to protobuf-javalite's CodedOutputStream.
public final class CodedOutput {
   public ProtoWriter writer;
   private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
   /**
    * This relies on buffer being set first. Field initializers run top to bottom, so swapping
    * these two lines would pass null to newInstance.
    */
   private final CodedOutputStream stream = CodedOutputStream.newInstance(this.buffer);

   private interface Write {
      void to(CodedOutputStream stream) throws IOException;
   }

   private void write(Write write) {
      try {
         write.to(this.stream);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   public final void writeTag(int field, int wireType) {
      write(stream -> stream.writeTag(field, wireType));
   }

   public final void writeUInt32(int field, int value) {
      write(stream -> stream.writeUInt32(field, value));
   }

   public final void writeUInt64(int field, long value) {
      write(stream -> stream.writeUInt64(field, value));
   }

   public final void writeFixed32(int field, int value) {
      write(stream -> stream.writeFixed32(field, value));
   }

   public final void writeFixed64(int field, long value) {
      write(stream -> stream.writeFixed64(field, value));
   }

   // Writes the message through the schema into a nested buffer, then tag (wire type 2), length, bytes.
   public final void writeMessage(int field, ProtoMessage message, ProtoSchema schema) {
      CodedOutput nested = new CodedOutput();
      schema.writeTo(message, new ProtoWriter(nested));
      // toByteArray flushes the nested stream, so the byte count used for the length prefix
      // includes every byte the schema wrote.
      byte[] bytes = nested.toByteArray();
      write(stream -> stream.writeByteArray(field, bytes));
   }

   public final byte[] toByteArray() {
      write(CodedOutputStream::flush);
      return this.buffer.toByteArray();
   }
}
