/*
 * A builder for LogEntry messages that starts from the default instance and adds no setters of its
 * own.
 */
package app.ads.sdk;

import support.ConstructorMarker;

public final class LogBuilder extends MessageBuilder implements MessageOrBuilder {
   public LogBuilder() {
      super(LogEntry.getDefaultInstance());
   }

   public LogBuilder(ConstructorMarker marker) {
      super(LogEntry.getDefaultInstance());
   }
}
