/*
 * Declares one update call, which DeferredCallback invokes through a ClientHolder.
 */
package client;

public interface Client {
   void update();
}
