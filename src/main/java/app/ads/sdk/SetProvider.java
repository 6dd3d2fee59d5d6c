/*
 * Supplies a value chosen by kind: 0 wraps a SetFactory's set, 1 wraps a ValueProvider's
 * component, and any other kind returns an empty set without touching source.
 */
package app.ads.sdk;

import java.util.Collections;

public final class SetProvider implements ValueFactory {
   public final int kind;
   public final Object source;

   public SetProvider(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch (kind) {
         case 0:
            return new SetBackedComponent(((SetFactory)source).get());
         case 1:
            return new SourceWrapper((SourceComponent)((ValueProvider)source).get());
         default:
            return Collections.emptySet();
      }
   }
}
