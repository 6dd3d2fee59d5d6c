/*
 * Mutable options: three flags that default to false and a MIME type list that starts empty.
 */
package app.ads.sdk;

import java.util.ArrayList;
import java.util.List;

public final class SelectionParameters {
   public boolean allowNonSeamlessAdaptiveness;
   public boolean exceedConstraints;
   public boolean exceedRendererCapabilities;
   public List<String> preferredMimeTypes = new ArrayList<>();
}
