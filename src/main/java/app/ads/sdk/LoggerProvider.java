/*
 * An empty interface whose instance ComponentBundle stores as its logger.
 */
package app.ads.sdk;

public interface LoggerProvider {
}
