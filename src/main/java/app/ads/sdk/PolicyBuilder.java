/*
 * A MessageBuilder seeded from Policy's shared default instance.
 */
package app.ads.sdk;

public final class PolicyBuilder extends MessageBuilder implements MessageOrBuilder {
   public PolicyBuilder() {
      super(Policy.getDefaultInstance());
   }
}
