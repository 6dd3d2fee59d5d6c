package adbase;

/**
 * Stand-in for the ad service's load error: a code and a message.
 */
public final class LoadError {
   public final int code;
   public final String message;

   public LoadError(int code, String message) {
      this.code = code;
      this.message = message;
   }
}
