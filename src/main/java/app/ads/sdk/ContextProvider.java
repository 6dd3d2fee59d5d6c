/*
 * A method-free interface, held by ComponentBundle in its context field.
 */
package app.ads.sdk;

public interface ContextProvider {
}
