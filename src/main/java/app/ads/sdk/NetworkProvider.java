/*
 * Has no methods; ComponentBundle keeps one as its network value.
 */
package app.ads.sdk;

public interface NetworkProvider {
}
