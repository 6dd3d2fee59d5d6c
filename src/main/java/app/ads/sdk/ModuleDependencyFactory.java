/*
 * Exposes a ProviderModule's dependency as a ValueFactory. get delegates to provideDependency,
 * which throws NullPointerException with a fixed message when the dependency is null.
 */
package app.ads.sdk;

import java.util.Objects;

public final class ModuleDependencyFactory implements ValueFactory {
   public final ProviderModule module;

   public ModuleDependencyFactory(ProviderModule module) {
      this.module = module;
   }

   public static ModuleDependency provideDependency(ProviderModule module) {
      ModuleDependency dependency = module.dependency;
      Objects.requireNonNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
      return dependency;
   }

   public final ModuleDependency provide() {
      return provideDependency(this.module);
   }

   @Override
   public final Object get() {
      return this.provide();
   }
}
