/*
 * Stores values under non-decreasing int keys and returns the value in effect at a given key. A
 * cursor kept from the last lookup keeps nearby queries short. The removal callback passed to the
 * constructor is not stored.
 */
package app.ads.sdk;

import android.util.SparseArray;

public final class SparseTimeline {
   public int index = -1;
   public final SparseArray values = new SparseArray<>();

   public SparseTimeline(ValueConsumer removeCallback) {
   }

   public final void append(int key, Object value) {
      if (this.index == -1) {
         Checks.checkState(this.values.size() == 0);
         this.index = 0;
      }

      if (this.values.size() > 0) {
         int lastKey = this.values.keyAt(this.values.size() - 1);
         Checks.checkArgument(key >= lastKey);
         if (lastKey == key) {
            // Reads the replaced entry's fields without using them.
            DrmReference replaced = ((SampleMetadata)this.values.valueAt(this.values.size() - 1)).drmReference;
            int drmMode = DrmManager.mode;
         }
      }

      // SparseArray.append falls back to put when the key is not above the last key, so an equal
      // key replaces the last value.
      this.values.append(key, value);
   }

   public final Object valueAtOrBefore(int key) {
      if (this.index == -1) {
         this.index = 0;
      }

      // Moves back while the key is below the cursor entry, then forward while the next key is at
      // or below it. Example: with keys 0, 10 and 20, a query for 15 ends at index 1.
      while(this.index > 0 && key < this.values.keyAt(this.index)) {
         --this.index;
      }

      while(this.index < this.values.size() - 1 && key >= this.values.keyAt(this.index + 1)) {
         ++this.index;
      }

      return this.values.valueAt(this.index);
   }

   public final Object last() {
      return this.values.valueAt(this.values.size() - 1);
   }
}
