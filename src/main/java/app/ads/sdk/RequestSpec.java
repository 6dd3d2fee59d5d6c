/*
 * An empty class, passed to CleartextNotPermittedException along with the cause.
 */
package app.ads.sdk;

public class RequestSpec {
}
