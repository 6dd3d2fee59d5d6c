/*
 * Reads an outer header giving the object's byte size, then reads fields, each with its own
 * header, until that end. Fields that never appear stay null, 0 or false.
 */
package app.ads.sdk;

import android.os.Parcel;
import android.os.Parcelable;

// Reads back the field layout SdkVersionInfo.writeToParcel writes; unknown fields are skipped.
public final class SdkVersionInfoCreator implements Parcelable.Creator<SdkVersionInfo> {
   @Override
   public final SdkVersionInfo createFromParcel(Parcel in) {
      int header = in.readInt();
      // The top 16 bits are the size unless they are all ones, in which case the next int is the
      // size. Header 0x00080002 puts the end 8 bytes past the header.
      int end = ((header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16) + in.dataPosition();
      String versionName = null;
      int major = 0;
      int minor = 0;
      boolean isDebug = false;
      boolean isEnabled = false;
      while (in.dataPosition() < end) {
         int field = in.readInt();
         int size = (field >>> 16) == 0xFFFF ? in.readInt() : field >>> 16;
         switch (field & 0xFFFF) {
            case 2:
               // Size 0 means null, matching the bare id ParcelWriter.writeString writes for a
               // null value.
               versionName = size == 0 ? null : in.readString();
               break;
            case 3:
               major = in.readInt();
               break;
            case 4:
               minor = in.readInt();
               break;
            case 5:
               isDebug = in.readInt() != 0;
               break;
            case 6:
               isEnabled = in.readInt() != 0;
               break;
            default:
               // Unknown ids are stepped over by their declared size, which keeps the loop aligned
               // on the next header.
               in.setDataPosition(in.dataPosition() + size);
         }
      }
      return new SdkVersionInfo(versionName, major, minor, isDebug, isEnabled);
   }

   @Override
   public final SdkVersionInfo[] newArray(int size) {
      return new SdkVersionInfo[size];
   }
}
