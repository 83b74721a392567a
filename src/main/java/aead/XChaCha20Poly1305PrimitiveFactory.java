/*
 * Builds an XChaCha20Poly1305 AEAD from the raw key bytes of an XChaCha20Poly1305Key.
 */
package aead;

import java.security.GeneralSecurityException;

import proto.XChaCha20Poly1305Key;

import subtle.XChaCha20Poly1305;

import com.google.crypto.tink.Aead;
import tink.KeyTypeManager;

/** Creates an AEAD primitive from a {@code XChaCha20Poly1305Key}. */
public final class XChaCha20Poly1305PrimitiveFactory extends KeyTypeManager.PrimitiveFactory<Aead, XChaCha20Poly1305Key> {
	public XChaCha20Poly1305PrimitiveFactory(Class primitiveClass) {
		super(primitiveClass);
	}

	@Override
	public final Aead getPrimitive(XChaCha20Poly1305Key key) throws GeneralSecurityException {
		// No length check is made here. The 32-byte rule is enforced in the key manager's
		// validateKey.
		return new XChaCha20Poly1305(key.getKeyValue().toByteArray());
	}
}
