/*
 * Tink key type manager for XChaCha20Poly1305Key, marked as SYMMETRIC material. It parses keys and
 * formats from bytes with an empty extension registry. Validation checks the version and that the
 * key value is exactly 32 bytes long. The key factory ignores the format's contents and builds
 * each key from a fresh 32 random bytes plus the version.
 */
package aead;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

import proto.XChaCha20Poly1305Key;
import proto.XChaCha20Poly1305KeyFormat;

import subtle.Random;
import subtle.Validators;

import tink.KeyTypeManager;

/** This key manager generates XChaCha20Poly1305 keys of 32 random bytes. */
public final class XChaCha20Poly1305KeyManager extends KeyTypeManager {
	public XChaCha20Poly1305KeyManager(Class primitiveClass, KeyTypeManager.PrimitiveFactory[] factories) {
		super(primitiveClass, factories);
	}

	@Override
	public final String getKeyType() {
		return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
	}

	@Override
	public final MessageLite parseKey(ByteString byteString)
			throws InvalidProtocolBufferException {
		return XChaCha20Poly1305Key.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
	}

	@Override
	public final void validateKey(MessageLite keyProto) throws GeneralSecurityException {
		XChaCha20Poly1305Key key = (XChaCha20Poly1305Key) keyProto;
		Validators.validateVersion(key.getVersion());
		// A 16-byte or 33-byte value is rejected. Only exactly 32 passes.
		if (key.getKeyValue().size() != 32) {
			throw new GeneralSecurityException(
					"invalid XChaCha20Poly1305Key: incorrect key length");
		}
	}

	@Override
	public final KeyData.KeyMaterialType keyMaterialType() {
		return KeyData.KeyMaterialType.SYMMETRIC;
	}

	@Override
	public final KeyTypeManager.KeyFactory<XChaCha20Poly1305KeyFormat, XChaCha20Poly1305Key> keyFactory() {
		return new KeyTypeManager.KeyFactory(XChaCha20Poly1305KeyFormat.class) {

			@Override
			public final void validateKeyFormat(MessageLite format) throws GeneralSecurityException {}

			@Override
			public final MessageLite parseKeyFormat(ByteString byteString)
					throws InvalidProtocolBufferException {
				return XChaCha20Poly1305KeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
			}

			@Override
			public final Object createKey(MessageLite format) throws GeneralSecurityException {
				GeneratedMessageLite.Builder keyBuilder = XChaCha20Poly1305Key.newBuilder();
				keyBuilder.copyOnWrite();
				XChaCha20Poly1305Key.setVersion((XChaCha20Poly1305Key) keyBuilder.instance);
				// New random bytes are drawn on every call, so two keys made from the same format
				// are independent.
				byte[] randomBytes = Random.randBytes(32);
				ByteString.f_2 keyValue = ByteString.g(randomBytes, 0, randomBytes.length);
				// copyOnWrite is called again before the second change, as with the version above.
				keyBuilder.copyOnWrite();
				XChaCha20Poly1305Key.setKeyValue((XChaCha20Poly1305Key) keyBuilder.instance, keyValue);
				return (XChaCha20Poly1305Key) keyBuilder.build();
			}
		};
	}
}
