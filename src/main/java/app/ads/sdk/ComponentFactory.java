/*
 * Builds a new ComponentBundle each time get() is called. It pulls one value from each of its
 * eleven providers and casts each to the type the bundle's constructor expects. The providers are
 * fixed at construction, and the factory keeps no result between calls.
 */
package app.ads.sdk;

public final class ComponentFactory implements ValueFactory {
  public final ValueProvider providerA;
  public final ValueProvider providerB;
  public final ValueProvider providerC;
  public final ValueProvider providerD;
  public final ValueProvider providerE;
  public final ValueProvider providerF;
  public final ValueProvider providerG;
  public final ValueProvider providerH;
  public final ValueProvider providerI;
  public final ValueProvider providerJ;
  public final ValueProvider providerK;

  public ComponentFactory(ValueProvider providerA, ValueProvider providerB, ValueProvider providerC,
      ValueProvider providerD, ValueProvider providerE, ValueProvider providerF, ValueProvider providerG,
      ValueProvider providerH, ValueProvider providerI, ValueProvider providerJ, ValueProvider providerK) {
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerD = providerD;
    this.providerE = providerE;
    this.providerF = providerF;
    this.providerG = providerG;
    this.providerH = providerH;
    this.providerI = providerI;
    this.providerJ = providerJ;
    this.providerK = providerK;
  }

  @Override
  public final Object get() {
    // Providers are queried in order A through K on every call, so each get() may yield distinct
    // components. A provider returning the wrong type fails here with a ClassCastException.
    return new ComponentBundle((ConfigProvider) this.providerA.get(), (NetworkProvider) this.providerB.get(),
        (ClockProvider) this.providerC.get(), (StorageProvider) this.providerD.get(),
        (ThreadProvider) this.providerE.get(), (LoggerProvider) this.providerF.get(),
        (ExecutorProvider) this.providerG.get(), (ContextProvider) this.providerH.get(),
        (PreferencesProvider) this.providerI.get(), (SignalProvider) this.providerJ.get(),
        (CacheProvider) this.providerK.get());
  }
}
