/*
 * On every get, calls each provider in list order and adds the results to a new LinkedHashSet, so
 * equal values collapse to one entry and first-seen order is kept.
 */
package app.ads.sdk;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Collects the values of its providers into one set.
public final class SetFactory implements ValueFactory {
   public final List<ValueProvider> providers;

   public SetFactory(List<ValueProvider> providers) {
      this.providers = providers;
   }

   @Override
   public final Set get() {
      Set set = new LinkedHashSet();
      for (ValueProvider provider : this.providers) {
         set.add(provider.get());
      }
      return set;
   }
}
