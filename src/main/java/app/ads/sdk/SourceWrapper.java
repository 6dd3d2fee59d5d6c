package app.ads.sdk;

/**
 * Holds one SourceComponent in a final field, set once at construction.
 */
public final class SourceWrapper {
   public final SourceComponent component;

   public SourceWrapper(SourceComponent component) {
      this.component = component;
   }
}
