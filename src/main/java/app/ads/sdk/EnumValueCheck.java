/*
 * An interface that declares no methods of its own.
 */
package app.ads.sdk;

public interface EnumValueCheck {
}
