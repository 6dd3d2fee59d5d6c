/*
 * An empty class; ProviderModule keeps a reference to one.
 */
package app.ads.sdk;

public class ModuleDependency {
}
