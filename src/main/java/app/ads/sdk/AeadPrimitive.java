/*
 * A Tink Aead, used under this package's own type name.
 */
package app.ads.sdk;

import com.google.crypto.tink.Aead;

public interface AeadPrimitive extends Aead {
}
