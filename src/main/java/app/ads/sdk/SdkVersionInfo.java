/*
 * Carries an SDK version name, two numbers and two flags, and can be written into an Android
 * Parcel. One constructor derives the name from the numbers, one uses fixed defaults and one takes
 * every field as given. writeToParcel frames the fields inside a header block.
 */
package app.ads.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelableBase;

public final class SdkVersionInfo extends ParcelableBase {
  public static final Parcelable.Creator<SdkVersionInfo> CREATOR = new SdkVersionInfoCreator();
  public String versionName;
  public int major;
  public int minor;
  public boolean isDebug;
  public boolean isEnabled;

  public SdkVersionInfo(int major, int minor, boolean isDebug, boolean patch, boolean isEnabled) {
    // The suffix is ".0" when isDebug is true and ".1" otherwise. Major 3, minor 5 with isDebug
    // false gives "afma-sdk-a-v3.5.1".
    this.versionName = "afma-sdk-a-v" + major + "." + minor + "." + (isDebug ? "0" : "1");
    this.major = major;
    this.minor = minor;
    this.isDebug = isDebug;
    this.isEnabled = isEnabled;
  }

  public SdkVersionInfo(int minor, boolean isEnabled) {
    // Uses a fixed major of 221908000 with isDebug true, so the name ends in ".0".
    this(221908000, minor, true, false, isEnabled);
  }

  public SdkVersionInfo(String versionName, int major, int minor, boolean isDebug, boolean isEnabled) {
    this.versionName = versionName;
    this.major = major;
    this.minor = minor;
    this.isDebug = isDebug;
    this.isEnabled = isEnabled;
  }

  public static SdkVersionInfo getDefault() {
    return new SdkVersionInfo(12451000, 12451000, true, false, false);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int headerStart = ParcelWriter.beginHeader(out, 20293);
    ParcelWriter.writeString(out, 2, this.versionName, false);
    // Each int field goes out as a fixed header int followed by its value, and the booleans are
    // written as 1 or 0.
    out.writeInt(262147);
    out.writeInt(this.major);
    out.writeInt(262148);
    out.writeInt(this.minor);
    out.writeInt(262149);
    out.writeInt(this.isDebug ? 1 : 0);
    out.writeInt(262150);
    out.writeInt(this.isEnabled ? 1 : 0);
    // Must receive the position that beginHeader returned, so the block can be closed around
    // everything written in between.
    ParcelWriter.finishHeader(out, headerStart);
  }
}
