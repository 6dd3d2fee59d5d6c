package app.ads.sdk;

// A message's schema description, kept as given (nothing decodes it).
public final class SchemaInfo {
   public final Object defaultInstance;
   public final String info;
   public final Object[] objects;

   /**
    * All three are stored as given; objects is not copied.
    */
   public SchemaInfo(Object defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
   }
}
