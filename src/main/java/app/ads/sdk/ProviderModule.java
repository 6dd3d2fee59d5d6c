/*
 * Holds one mutable ModuleDependency reference, null until assigned.
 */
package app.ads.sdk;

public class ProviderModule {
   public ModuleDependency dependency;
}
