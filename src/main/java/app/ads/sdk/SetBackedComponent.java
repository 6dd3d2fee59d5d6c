/*
 * Wraps a Set in one final field, keeping the reference it was given.
 */
package app.ads.sdk;

import java.util.Set;

public final class SetBackedComponent {
   public final Set set;

   public SetBackedComponent(Set set) {
      this.set = set;
   }
}
