/*
 * Provides one shared instance of this EnumValueCheck through INSTANCE.
 */
package app.ads.sdk;

public final class TimingEnumCheck implements EnumValueCheck {
   public static final TimingEnumCheck INSTANCE = new TimingEnumCheck();
}
