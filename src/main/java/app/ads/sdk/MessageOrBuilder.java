/*
 * A method-free interface implemented by builders such as PolicyBuilder.
 */
package app.ads.sdk;

public interface MessageOrBuilder {
}
