/*
 * A mutable object with one public int order, zero until set.
 */
package app.ads.sdk;

public class OrderedItem {
   public int order;
}
