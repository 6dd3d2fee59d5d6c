package client;

/**
 * Holds one Client in a final field, set once at construction.
 */
public final class ClientHolder {
   public final Client client;

   public ClientHolder(Client client) {
      this.client = client;
   }
}
