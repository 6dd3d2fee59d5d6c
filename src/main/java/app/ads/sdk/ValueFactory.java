package app.ads.sdk;

/**
 * A ValueProvider subtype that adds no methods of its own.
 */
public interface ValueFactory extends ValueProvider {
}
