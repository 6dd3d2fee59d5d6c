/*
 * Writes message fields through a CodedOutput for schema-driven serialization. The constructor
 * links the output back to this writer, so nested schemas in writeGroup reach the same writer.
 * Doubles and floats go out as raw bit patterns in fixed-width fields. The two signed integer
 * methods zigzag-encode before writing a varint, and groups are bracketed by start and end tags.
 */
package app.ads.sdk;

import com.google.protobuf.WireFormat;
import java.nio.charset.Charset;

public final class ProtoWriter {
  public final CodedOutput output;

  public ProtoWriter(CodedOutput codedOutput) {
    Charset charset = TextEncoding.CHARSET;
    this.output = codedOutput;
    // writeGroup reads this back-reference to hand the nested schema a writer. Without it,
    // output.writer would not point at this instance.
    codedOutput.writer = this;
  }

  public final void writeMessage(int fieldNumber, Object message, ProtoSchema schema) {
    this.output.writeMessage(fieldNumber, (ProtoMessage) message, schema);
  }

  public final void writeDouble(int fieldNumber, double value) {
    this.output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public final void writeFloat(int fieldNumber, float value) {
    this.output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
  }

  // Zigzag-encodes the value before writing it as a varint.
  public final void writeInt64(int fieldNumber, long value) {
    // For example, -1 gives -1 ^ -2 = 1, 1 gives 0 ^ 2 = 2, and 0 stays 0, so small magnitudes of
    // either sign stay short.
    this.output.writeUInt64(fieldNumber, (value >> 63) ^ (value + value));
  }

  // Zigzag-encodes the value before writing it as a varint.
  public final void writeInt32(int fieldNumber, int value) {
    this.output.writeUInt32(fieldNumber, (value >> 31) ^ (value + value));
  }

  public final void writeGroup(int fieldNumber, Object message, ProtoSchema schema) {
    // The nested fields go between a start-group tag and an end-group tag that share the field
    // number. There is no length prefix.
    this.output.writeTag(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
    schema.writeTo((ProtoMessage) message, this.output.writer);
    this.output.writeTag(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
  }
}
