/*
 * Declares no methods; one instance sits in ComponentBundle's executor field.
 */
package app.ads.sdk;

public interface ExecutorProvider {
}
