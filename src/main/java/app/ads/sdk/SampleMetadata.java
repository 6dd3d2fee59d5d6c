/*
 * Holds one final DrmReference given at construction, unchecked, so it may be null.
 */
package app.ads.sdk;

public final class SampleMetadata {
   public final DrmReference drmReference;

   public SampleMetadata(DrmReference drmReference) {
      this.drmReference = drmReference;
   }
}
