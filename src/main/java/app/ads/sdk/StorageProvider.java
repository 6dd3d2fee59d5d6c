/*
 * Declares no methods, so it serves only as a type for values.
 */
package app.ads.sdk;

public interface StorageProvider {
}
