/*
 * A method-free interface; ComponentBundle holds one in its preferences field.
 */
package app.ads.sdk;

public interface PreferencesProvider {
}
