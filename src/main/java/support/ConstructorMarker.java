package support;

// Marks the synthetic constructors of builders; always passed as null.
public final class ConstructorMarker {
}
