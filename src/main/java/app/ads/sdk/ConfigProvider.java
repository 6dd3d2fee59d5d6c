/*
 * Declares nothing; ComponentBundle keeps one as the first of its values.
 */
package app.ads.sdk;

public interface ConfigProvider {
}
