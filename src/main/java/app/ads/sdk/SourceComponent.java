package app.ads.sdk;

/**
 * Plain class with no members, usable as a value or as a base type.
 */
public class SourceComponent {
}
