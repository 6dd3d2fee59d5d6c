/*
 * Passes every call through to Tink's InsecureNonceXChaCha20Poly1305, so each caller brings its
 * own nonce and none is generated here. encrypt writes the ciphertext into the given output
 * buffer; decrypt reads the ciphertext buffer and returns the plaintext, throwing
 * GeneralSecurityException when nonce, associated data and ciphertext do not authenticate. A key
 * Tink rejects fails in the constructor.
 */
package app.ads.sdk;

import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20Poly1305;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

// XChaCha20-Poly1305 with a caller-given nonce, handed on to Tink.
public final class XChaCha20Poly1305Impl {
   public final InsecureNonceXChaCha20Poly1305 aead;

   public XChaCha20Poly1305Impl(byte[] key) throws GeneralSecurityException {
      this.aead = new InsecureNonceXChaCha20Poly1305(key);
   }

   public final void encrypt(ByteBuffer output, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
      this.aead.encrypt(output, nonce, plaintext, associatedData);
   }

   public final byte[] decrypt(ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
      return this.aead.decrypt(ciphertext, nonce, associatedData);
   }
}
