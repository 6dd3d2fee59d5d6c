package adbase;

/**
 * Stand-in for the ad service's load request, made from its builder.
 */
public final class LoadRequest {
   public LoadRequest(Builder builder) {
   }

   public static final class Builder {
   }
}
