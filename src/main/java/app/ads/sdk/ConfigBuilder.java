/*
 * A mutable builder for a Config message that starts from the default instance. Each setter writes
 * one field into the held instance and returns the builder, so calls can be chained.
 */
package app.ads.sdk;

import support.ConstructorMarker;

public final class ConfigBuilder extends MessageBuilder implements MessageOrBuilder {
   public ConfigBuilder() {
      super(Config.getDefaultInstance());
   }

   public ConfigBuilder(ConstructorMarker marker) {
      super(Config.getDefaultInstance());
   }

   public final NetworkConfig getConfig() {
       return ((Config)this.instance).getNetworkConfig();
   }

   public final ConfigBuilder setNetworkConfig(NetworkConfigBuilder networkConfig) {
      // Once the instance has been built, it is copied before the write so a message already
      // handed out keeps its values. The flag is then cleared so later setters write in place.
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }

      Config.setNetworkConfig((Config)this.instance, (NetworkConfig)networkConfig.build());
      return this;
   }

   public final ConfigBuilder setSettings(Settings settings) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }

      Config.setSettings((Config)this.instance, settings);
      return this;
   }

   public final ConfigBuilder setPolicy(PolicyBuilder policy) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }

      Config.setPolicy((Config)this.instance, (Policy)policy.build());
      return this;
   }
}
