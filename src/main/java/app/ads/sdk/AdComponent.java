/*
 * Holds one mutable content object, returned as is by getContent.
 */
package app.ads.sdk;

public class AdComponent {
   public Object content;

   public final Object getContent() {
      return this.content;
   }
}
