/*
 * An empty interface; ComponentBundle holds one instance in its clock field.
 */
package app.ads.sdk;

public interface ClockProvider {
}
