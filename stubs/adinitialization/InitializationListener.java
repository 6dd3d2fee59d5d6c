package adinitialization;

/**
 * Stand-in for the ad service's initialization callback.
 */
public interface InitializationListener {
   void onInitialized(InitializationState state);
}
