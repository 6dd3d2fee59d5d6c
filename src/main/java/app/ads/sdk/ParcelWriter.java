/*
 * beginHeader writes the long header with a zero size slot and returns where the value starts.
 * finishHeader, given that start, fills the slot with the byte count, so each begin needs one
 * matching finish.
 */
package app.ads.sdk;

import android.os.Parcel;

// Writes field headers: (size << 16) | id, or 0xFFFF0000 | id followed by an int size.
public final class ParcelWriter {
   public static int beginHeader(Parcel parcel, int id) {
      parcel.writeInt(0xFFFF0000 | id);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }

   public static void finishHeader(Parcel parcel, int start) {
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
      if (value == null) {
         if (writeNull) {
            // A bare id is a header of size 0 with no value after it.
            parcel.writeInt(id);
         }
         return;
      }
      int start = beginHeader(parcel, id);
      parcel.writeString(value);
      finishHeader(parcel, start);
   }
}
