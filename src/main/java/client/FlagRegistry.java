package client;

import app.ads.sdk.Flag;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every created flag in allFlags, and constant flags also in constantFlags.
 */
public final class FlagRegistry {
   public final List<Flag> allFlags = new ArrayList<>();
   public final List<Flag> constantFlags = new ArrayList<>();
}
