package app.ads.sdk;

// Builds a message on its own instance; copyOnWrite keeps built messages unchanged.
public abstract class MessageBuilder {
   public MessageLiteBase instance;
   public boolean isBuilt;

   public MessageBuilder(MessageLiteBase defaultInstance) {
      // Dispatch 4 yields a new instance, not the default, so building never edits the shared
      // default.
      this.instance = (MessageLiteBase) defaultInstance.dispatch(4, null, null);
   }

   public final void copyOnWrite() {
      this.instance = this.instance.copy();
   }

   public final MessageLiteBase build() {
      this.isBuilt = true;
      return this.instance;
   }
}
