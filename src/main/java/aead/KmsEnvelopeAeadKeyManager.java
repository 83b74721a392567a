/*
 * Tink key type manager for KmsEnvelopeAeadKey. The type URL identifies the key type, and keys and
 * key formats are parsed from serialized bytes with an empty extension registry. Only the key
 * version is validated. Keys are marked as REMOTE material, and the factory holds no secret bytes:
 * it copies the format into the key's params and sets the version.
 */
package aead;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.proto.KmsEnvelopeAeadKey;
import proto.KmsEnvelopeAeadKeyFormat;

import subtle.Validators;

import tink.KeyTypeManager;

/**
 * Key manager for {@code KmsEnvelopeAeadKey} keys, whose primitives are {@link KmsEnvelopeAead}.
 */
public final class KmsEnvelopeAeadKeyManager extends KeyTypeManager {
	public KmsEnvelopeAeadKeyManager(Class primitiveClass, KeyTypeManager.PrimitiveFactory[] factories) {
		super(primitiveClass, factories);
	}

	@Override
	public final String getKeyType() {
		// Keys are matched to this manager by this exact type URL, so it must match the URL used
		// in key data and templates.
		return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
	}

	@Override
	public final MessageLite parseKey(ByteString byteString)
			throws InvalidProtocolBufferException {
		return KmsEnvelopeAeadKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
	}

	@Override
	public final void validateKey(MessageLite key) throws GeneralSecurityException {
		// Only the version is checked here. The KEK URI and DEK template in the params are
		// accepted as they are.
		Validators.validateVersion(((KmsEnvelopeAeadKey) key).getVersion());
	}

	@Override
	public final KeyData.KeyMaterialType keyMaterialType() {
		return KeyData.KeyMaterialType.REMOTE;
	}

	@Override
	public final KeyTypeManager.KeyFactory<KmsEnvelopeAeadKeyFormat, KmsEnvelopeAeadKey> keyFactory() {
		return new KeyTypeManager.KeyFactory(KmsEnvelopeAeadKeyFormat.class) {

			@Override
			public final Object createKey(MessageLite keyFormat)
					throws GeneralSecurityException {
				KmsEnvelopeAeadKeyFormat format = (KmsEnvelopeAeadKeyFormat) keyFormat;
				GeneratedMessageLite.Builder keyBuilder = KmsEnvelopeAeadKey.newBuilder();
				// copyOnWrite is called before each change to the builder's instance so that a
				// message shared with other code is never modified.
				keyBuilder.copyOnWrite();
				KmsEnvelopeAeadKey.setParams((KmsEnvelopeAeadKey) keyBuilder.instance, format);
				keyBuilder.copyOnWrite();
				KmsEnvelopeAeadKey.setVersion((KmsEnvelopeAeadKey) keyBuilder.instance);
				return (KmsEnvelopeAeadKey) keyBuilder.build();
			}

			@Override
			public final MessageLite parseKeyFormat(ByteString byteString)
					throws InvalidProtocolBufferException {
				return KmsEnvelopeAeadKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
			}

			// Because this does nothing, any format that parses produces a key.
			@Override
			public final void validateKeyFormat(MessageLite format)
					throws GeneralSecurityException {
				// doesn't need validation
			}
		};
	}
}
