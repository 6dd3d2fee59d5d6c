/*
 * A method-free interface; ProtoSchema.writeTo takes one to serialize.
 */
package app.ads.sdk;

public interface ProtoMessage {
}
