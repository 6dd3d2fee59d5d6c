/*
 * Signals an I/O failure during a request and carries an error code and a type. Every constructor
 * passes the code through remapErrorCode. fromIOException picks a code from the kind of
 * IOException and returns the cleartext subclass for code 2007.
 */
package app.ads.sdk;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class HttpIoException extends DataReadException {
   public final int type;

   public HttpIoException(String message, RequestSpec spec, int errorCode, int type) {
      super(message, remapErrorCode(errorCode, type));
      this.type = type;
   }

   public HttpIoException(String message, IOException cause, RequestSpec spec, int errorCode, int type) {
      super(message, cause, remapErrorCode(errorCode, type));
      this.type = type;
   }

   public HttpIoException(IOException cause, RequestSpec spec, int errorCode, int type) {
      super(cause, remapErrorCode(errorCode, type));
      this.type = type;
   }

   public HttpIoException(RequestSpec spec) {
      super(remapErrorCode(2008, 1));
      this.type = 1;
   }

   /**
    * Only the pair (2000, 1) changes, to 2001; for example, (2000, 0) and (2002, 1) are returned
    * unchanged.
    */
   public static int remapErrorCode(int errorCode, int type) {
      if (errorCode == 2000 && type == 1) {
         return 2001;
      }

      return errorCode;
   }

   public static HttpIoException fromIOException(IOException cause, RequestSpec spec, int type) {
      String message = cause.getMessage();
      int errorCode;
      // SocketTimeoutException is a subclass of InterruptedIOException, so testing it first keeps
      // timeouts from getting code 1004.
      if (cause instanceof SocketTimeoutException) {
         errorCode = 2002;
      } else if (cause instanceof InterruptedIOException) {
         errorCode = 1004;
      } else if (message != null && StringUtil.normalize(message).matches("cleartext.*not permitted.*")) {
         errorCode = 2007;
      } else {
         errorCode = 2001;
      }

      return errorCode == 2007 ? new CleartextNotPermittedException(cause, spec) : new HttpIoException(cause, spec, errorCode, type);
   }
}
