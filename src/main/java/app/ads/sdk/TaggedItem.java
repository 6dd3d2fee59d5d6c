/*
 * Holds one tag string, fixed at construction.
 */
package app.ads.sdk;

public class TaggedItem {
   public final String tag;

   public TaggedItem(String tag) {
      this.tag = tag;
   }
}
