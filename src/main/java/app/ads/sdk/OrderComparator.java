/*
 * Sorts OrderedItems by their order field in ascending order; BY_ORDER is a shared instance.
 */
package app.ads.sdk;

import java.util.Comparator;

public final class OrderComparator implements Comparator<OrderedItem> {
   public static final OrderComparator BY_ORDER = new OrderComparator();

   @Override
   public final int compare(OrderedItem first, OrderedItem second) {
      return first.order - second.order;
   }
}
