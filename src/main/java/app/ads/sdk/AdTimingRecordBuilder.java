/*
 * A MessageBuilder for AdTimingRecord messages, built from that type's default instance.
 */
package app.ads.sdk;

import support.ConstructorMarker;

public final class AdTimingRecordBuilder extends MessageBuilder implements MessageOrBuilder {
   public AdTimingRecordBuilder(ConstructorMarker marker) {
      super(AdTimingRecord.getDefaultInstance());
   }
}
