/*
 * An IOException that carries an int error code. Each of the four constructors sets the code,
 * alongside a different mix of message and cause.
 */
package app.ads.sdk;

import java.io.IOException;

public class DataReadException extends IOException {
   public final int errorCode;

   public DataReadException(String message, int errorCode) {
      super(message);
      this.errorCode = errorCode;
   }

   public DataReadException(String message, Throwable cause, int errorCode) {
      super(message, cause);
      this.errorCode = errorCode;
   }

   public DataReadException(Throwable cause, int errorCode) {
      super(cause);
      this.errorCode = errorCode;
   }

   public DataReadException(int errorCode) {
      this.errorCode = errorCode;
   }
}
