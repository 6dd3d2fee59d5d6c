/*
 * Authenticated encryption with XChaCha20-Poly1305 over a key fixed at construction. encrypt draws
 * a fresh random 24-byte nonce each call and prefixes it to the output. decrypt splits that prefix
 * off again before verifying and decrypting the rest.
 */
package app.ads.sdk;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class XChaCha20Poly1305Cipher implements AeadPrimitive {
  public final XChaCha20Poly1305Impl cipher;

  public XChaCha20Poly1305Cipher(byte[] key) throws GeneralSecurityException {
    this.cipher = new XChaCha20Poly1305Impl(key);
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    // The extra 40 bytes are the 24-byte nonce plus the 16-byte Poly1305 tag appended after the
    // ciphertext.
    ByteBuffer output = ByteBuffer.allocate(plaintext.length + 40);
    byte[] nonce = NonceGenerator.randomBytes(24);
    output.put(nonce);
    this.cipher.encrypt(output, nonce, plaintext, associatedData);
    return output.array();
  }

  @Override
  public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
    // Anything shorter cannot hold a nonce and a tag.
    if (ciphertext.length < 40) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    // For a 100-byte input, bytes 0 to 23 become the nonce and the remaining 76 bytes are passed
    // on as ciphertext plus tag.
    return this.cipher.decrypt(ByteBuffer.wrap(ciphertext, 24, ciphertext.length - 24), Arrays.copyOf(ciphertext, 24), associatedData);
  }
}
