/*
 * Writes a message's fields to a ProtoWriter; CodedOutput.writeMessage calls it for nested
 * messages.
 */
package app.ads.sdk;

public interface ProtoSchema {
   void writeTo(ProtoMessage message, ProtoWriter writer);
}
