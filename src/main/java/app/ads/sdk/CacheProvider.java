/*
 * Declares no methods; ComponentBundle carries one instance as its cache value.
 */
package app.ads.sdk;

public interface CacheProvider {
}
