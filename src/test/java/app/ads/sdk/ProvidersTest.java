/*
 * Tests dependency providers, ComponentFactory wiring, flags read through SdkSingletons,
 * SdkVersionInfo parceling, the XChaCha20-Poly1305 cipher, HttpIoException error codes and
 * OrderComparator ordering.
 */
package app.ads.sdk;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import client.SdkSingletons;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.util.*;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
   @After
   public void resetStore() {
      // The flag store is process-wide; without this reset, prefs set by the flag test would leak,
      // and FlagValueStore would read later flags from them instead of giving defaults.
      SdkSingletons.instance.flagValues.prefs = null;
   }

   @Test
   public void fieldSetAndModuleProviders() {
      ValueHolder h = new ValueHolder();
      h.value = "held";
      assertEquals("held", new FieldProvider(h, 0).get());
      ComponentHolder ch = new ComponentHolder();
      // Index 1 reaches through the component, giving null while it is unset rather than throwing.
      assertNull(new FieldProvider(ch, 1).get());
      ch.component = new AdComponent();
      ch.component.content = "content";
      assertEquals("content", new FieldProvider(ch, 1).get());

      SetFactory sf = new SetFactory(Arrays.<ValueProvider>asList(() -> "a", () -> "b"));
      // SetFactory builds a LinkedHashSet, and equality with a HashSet ignores order.
      assertEquals(new HashSet<>(Arrays.asList("a", "b")), ((SetBackedComponent) new SetProvider(sf, 0).get()).set);
      SourceComponent sc = new SourceComponent();
      assertSame(sc, ((SourceWrapper) new SetProvider((ValueProvider) () -> sc, 1).get()).component);
      // Index 2 gives an empty set without touching its provider, here null.
      assertEquals(Collections.emptySet(), new SetProvider(null, 2).get());

      ProviderModule m = new ProviderModule();
      m.dependency = new ModuleDependency();
      assertSame(m.dependency, new ModuleDependencyFactory(m).get());
      NullPointerException e = assertThrows(NullPointerException.class,
            () -> new ModuleDependencyFactory(new ProviderModule()).get());
      // A null module dependency is refused with NullPointerException and this exact message.
      assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
   }

   @Test
   public void componentFactoryBundlesElevenValuesInOrder() {
      Class<?>[] t = {ConfigProvider.class, NetworkProvider.class, ClockProvider.class, StorageProvider.class,
            ThreadProvider.class, LoggerProvider.class, ExecutorProvider.class, ContextProvider.class,
            PreferencesProvider.class, SignalProvider.class, CacheProvider.class};
      Object[] v = new Object[11];
      ValueProvider[] p = new ValueProvider[11];
      for (int i = 0; i < 11; i++) {
         // Each interface gets a proxy whose handler returns null; the values only need to be
         // distinct objects of the right types.
         v[i] = Proxy.newProxyInstance(t[i].getClassLoader(), new Class<?>[] {t[i]}, (o, mt, a) -> null);
         int k = i;
         p[i] = () -> v[k];
      }
      ComponentBundle b = (ComponentBundle) new ComponentFactory(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7],
            p[8], p[9], p[10]).get();
      Object[] got = {b.config, b.network, b.clock, b.storage, b.thread, b.logger, b.executor, b.context,
            b.preferences, b.signal, b.cache};
      // assertSame on each position catches any two constructor arguments wired to the wrong
      // fields.
      for (int i = 0; i < 11; i++) assertSame(v[i], got[i]);
   }

   @Test
   public void flagsRegisterAndReadEverySource() throws Exception {
      List<Flag> all = SdkSingletons.instance.flagRegistry.allFlags;
      Flag c = Flag.createConstantFlag(3);
      assertTrue(all.contains(c) && SdkSingletons.instance.flagRegistry.constantFlags.contains(c));
      assertNull(c.get());
      assertEquals(false, SafeBrowsingFlags.DEBUG_FLAG.get());
      Flag[] f = {Flag.createStringFlag(1, "e.s", "d"), Flag.createFloatFlag(1, "e.f", 1.5f),
            Flag.createIntFlag(1, "e.i", 1), Flag.createLongFlag(1, "e.l", 2L), Flag.createBooleanFlag(1, "e.b", false)};
      Object[] v = {"x", 2.5f, 7, 9L, true};
      Bundle b = new Bundle();
      b.putString("e.s", "x");
      b.putFloat("e.f", 2.5f);
      b.putInt("e.i", 7);
      b.putLong("e.l", 9L);
      b.putBoolean("e.b", true);
      JSONObject j = new JSONObject();
      SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("e", 0);
      SharedPreferences.Editor ed = sp.edit();
      for (int i = 0; i < 5; i++) {
         assertTrue(all.contains(f[i]));
         // Before prefs are set, FlagValueStore returns each flag's default.
         assertEquals(f[i].defaultValue, f[i].get());
         j.put(f[i].key, v[i]);
         // All five values go through one editor and a single commit.
         f[i].writeToPrefs(ed, v[i]);
      }
      ed.commit();
      // Setting prefs makes get read the committed values through readFromPrefs.
      SdkSingletons.instance.flagValues.prefs = sp;
      for (int i = 0; i < 5; i++) {
         assertEquals(v[i], f[i].get());
         assertEquals(v[i], f[i].readFromPrefs(sp));
         // The bundle and JSON hold the same values under the same keys, so all four sources
         // agree.
         assertEquals(v[i], f[i].readFromBundle(b));
         assertEquals(v[i], f[i].readFromJson(j));
      }
   }

   @Test
   public void sdkVersionInfoParcelRoundTrip() {
      // The second case covers a null name, a negative number, a value above 16 bits and the
      // opposite booleans.
      for (SdkVersionInfo in : new SdkVersionInfo[] {new SdkVersionInfo("v1.2", 7, 8, true, false),
            new SdkVersionInfo(null, -1, 65536, false, true)}) {
         Parcel p = Parcel.obtain();
         in.writeToParcel(p, 0);
         // Writing leaves the position at the end, so it must go back to 0 before reading.
         p.setDataPosition(0);
         SdkVersionInfo out = SdkVersionInfo.CREATOR.createFromParcel(p);
         p.recycle();
         assertEquals(in.versionName, out.versionName);
         assertEquals(in.major, out.major);
         assertEquals(in.minor, out.minor);
         assertEquals(in.isDebug, out.isDebug);
         assertEquals(in.isEnabled, out.isEnabled);
      }
   }

   @Test
   public void xChaChaRoundTripAndRefusals() throws Exception {
      XChaCha20Poly1305Cipher c = new XChaCha20Poly1305Cipher(new byte[32]);
      byte[] p = "plain text".getBytes(), ad = {1, 2};
      byte[] ct = c.encrypt(p, ad);
      // Encryption adds 40 bytes, so 10 plaintext bytes give 50.
      assertEquals(p.length + 40, ct.length);
      assertArrayEquals(p, c.decrypt(ct, ad));
      assertArrayEquals(new byte[0], c.decrypt(c.encrypt(new byte[0], ad), ad));
      assertThrows(GeneralSecurityException.class, () -> c.decrypt(ct, new byte[] {3}));
      // 39 bytes is shorter than the 40 bytes added to any plaintext, so it is refused.
      assertThrows(GeneralSecurityException.class, () -> c.decrypt(new byte[39], ad));
      // Flipping one bit in the ciphertext must fail authentication.
      ct[30] ^= 1;
      assertThrows(GeneralSecurityException.class, () -> c.decrypt(ct, ad));
   }

   @Test
   public void httpIoExceptionCodes() {
      RequestSpec s = new RequestSpec();
      // SocketTimeoutException extends InterruptedIOException, yet gets its own code, 2002, not
      // 1004.
      assertEquals(2002, HttpIoException.fromIOException(new SocketTimeoutException(), s, 2).errorCode);
      assertEquals(1004, HttpIoException.fromIOException(new InterruptedIOException(), s, 2).errorCode);
      // A message naming cleartext HTTP as not permitted yields the CleartextNotPermittedException
      // subclass with 2007.
      HttpIoException e = HttpIoException.fromIOException(new IOException("Cleartext HTTP to a.b not permitted"), s, 2);
      assertTrue(e instanceof CleartextNotPermittedException);
      assertEquals(2007, e.errorCode);
      e = HttpIoException.fromIOException(new IOException("reset"), s, 2);
      assertEquals(2001, e.errorCode);
      // Other IOExceptions give 2001 and keep the type passed in.
      assertEquals(2, e.type);
      assertEquals(2001, HttpIoException.fromIOException(new IOException(), s, 1).errorCode);
      // Among these cases, remapping changes only 2000 with type 1, to 2001.
      assertEquals(2001, HttpIoException.remapErrorCode(2000, 1));
      assertEquals(2000, HttpIoException.remapErrorCode(2000, 3));
      assertEquals(2008, HttpIoException.remapErrorCode(2008, 1));
   }

   @Test
   public void orderComparatorSortsAscending() {
      List<OrderedItem> l = new ArrayList<>();
      for (int o : new int[] {3, -2, 1}) {
         OrderedItem it = new OrderedItem();
         it.order = o;
         l.add(it);
      }
      // Negative orders sort first: 3, -2, 1 becomes -2, 1, 3.
      l.sort(OrderComparator.BY_ORDER);
      assertEquals(-2, l.get(0).order);
      assertEquals(1, l.get(1).order);
      assertEquals(3, l.get(2).order);
   }
}
