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
    ConfigProvider provider = (ConfigProvider) this.providerA.get();
    NetworkProvider provider2 = (NetworkProvider) this.providerB.get();
    ClockProvider provider3 = (ClockProvider) this.providerC.get();
    StorageProvider provider4 = (StorageProvider) this.providerD.get();
    ThreadProvider provider5 = (ThreadProvider) this.providerE.get();
    LoggerProvider provider6 = (LoggerProvider) this.providerF.get();
    ExecutorProvider provider7 = (ExecutorProvider) this.providerG.get();
    ContextProvider provider8 = (ContextProvider) this.providerH.get();
    PreferencesProvider provider9 = (PreferencesProvider) this.providerI.get();
    SignalProvider provider10 = (SignalProvider) this.providerJ.get();
    CacheProvider provider11 = (CacheProvider) this.providerK.get();
    return new ComponentBundle(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
  }
}
