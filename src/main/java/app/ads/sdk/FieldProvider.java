/*
 * Supplies a value chosen by kind. Kind 0 reads a ValueHolder's value; any other kind returns the
 * ComponentHolder component's content, or null when no component is set.
 */
package app.ads.sdk;

public final class FieldProvider implements ValueFactory {
   public final int kind;
   public final Object source;

   public FieldProvider(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
       switch(this.kind) {
           case 0:
               return ((ValueHolder)this.source).value;
           default:
               AdComponent component = ((ComponentHolder)this.source).component;
               return component != null ? component.getContent() : null;
       }
   }
}
