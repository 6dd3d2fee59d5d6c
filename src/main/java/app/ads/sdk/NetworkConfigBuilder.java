/*
 * A MessageBuilder seeded from NetworkConfig's shared default instance.
 */
package app.ads.sdk;

public final class NetworkConfigBuilder extends MessageBuilder implements MessageOrBuilder {
   public NetworkConfigBuilder() {
      super(NetworkConfig.getDefaultInstance());
   }
}
