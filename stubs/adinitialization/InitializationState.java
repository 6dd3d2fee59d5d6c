package adinitialization;

/**
 * Stand-in for the ad service's initialization status.
 */
public final class InitializationState {
}
