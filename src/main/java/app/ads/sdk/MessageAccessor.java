/*
 * A method-free interface implemented by lite messages such as Config.
 */
package app.ads.sdk;

public interface MessageAccessor {
}
