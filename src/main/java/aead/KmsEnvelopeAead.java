package aead;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import proto.KeyTemplate;

import com.google.crypto.tink.Aead;
import tink.KeyManagerImpl;
import tink.KeyTypeManager;
import tink.Registry;

/**
 * Implementation of envelope encryption with AEAD data keys stored in KMS.
 * <p>
 * For every message a new data encryption key (DEK) is generated from the key template. The DEK
 * encrypts the data and is itself encrypted with the remote AEAD. Decrypting requires the remote
 * AEAD again to decrypt the data key and then using the decrypted data key to decrypt the data.
 */
public final class KmsEnvelopeAead implements Aead {
	/** This is an empty AAD. It avoids {@code dekAead} to pass null in case of no associated data. */
	public static final byte[] EMPTY = new byte[0];

	/**
	 * Template for the per-message DEK. Decrypt also takes its type URL, so a ciphertext only
	 * decrypts with a template of the same key type.
	 */
	public final KeyTemplate keyProto;
	/**
	 * Wraps and unwraps each DEK with EMPTY as associated data, so the caller's associated data
	 * binds only the data part, never the wrapped DEK.
	 */
	public final Aead dekAead;

	/**
	 * Constructs KmsEnvelope AEAD.
	 *
	 * @param keyProto protobuf representation of the desired DEK template
	 * @param dekAead  AEAD encryption primitive to encrypt and decrypt the generated data key.
	 */
	public KmsEnvelopeAead(KeyTemplate keyProto, Aead dekAead) {
		this.keyProto = keyProto;
		this.dekAead = dekAead;
	}

	@Override
	public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException {
		// Come up with a new DEK (Data Encryption Key)
		KeyTemplate dekTemplate = keyProto;
		MessageLite dekProto;
		// Key manager lookup, permission check and key creation all hold the Registry class lock,
		// so they run as one step for any code that locks the same monitor.
		synchronized (Registry.class) {
			KeyManagerImpl manager = Registry.getKeyManagerContainerOrThrow(dekTemplate.getTypeUrl()).getUntypedKeyManager();
			// The map value is unboxed directly, so a type URL absent from the map gives a
			// NullPointerException here, not a GeneralSecurityException.
			if (!(Boolean) Registry.newKeyAllowedMap.get(dekTemplate.getTypeUrl())) {
				throw new GeneralSecurityException("newKey-operation not permitted for key type " + dekTemplate.getTypeUrl());
			}
			ByteString serializedKeyFormat = dekTemplate.getValue();
			try {
				KeyTypeManager.KeyFactory keyFactory = manager.keyTypeManager.keyFactory();
				// The template value is parsed as a key format, validated, and only then turned
				// into a new key.
				MessageLite keyFormat = keyFactory.parseKeyFormat(serializedKeyFormat);
				keyFactory.validateKeyFormat(keyFormat);
				dekProto = (MessageLite) keyFactory.createKey(keyFormat);
			} catch (InvalidProtocolBufferException e) {
				throw new GeneralSecurityException(
						"Failures parsing proto of type ".concat(manager.keyTypeManager.keyFactory().keyFormatClass.getName()), e);
			}
		}
		byte[] dek = dekProto.toByteArray();

		// Encrypt DEK with the remote AEAD
		byte[] encryptedDek = dekAead.encrypt(dek, EMPTY);

		// Encrypt plaintext with DEK
		Aead dekPrimitive = (Aead) Registry.getPrimitive(keyProto.getTypeUrl(), dek);
		// The output is a 4-byte big-endian length, then the wrapped DEK, then the data. For
		// example, a 60-byte wrapped DEK and 40 bytes of data give 104 bytes, starting 00 00 00
		// 3C.
		byte[] encryptedData = dekPrimitive.encrypt(plaintext, associatedData);

		// Output (EncDEK.Len, EncDEK, EncData)
		// Prefixing slice of bytes with its length and type asserting when deserializing makes this
		// not break with zero length slices.
		return ByteBuffer.allocate(Integer.BYTES + encryptedDek.length + encryptedData.length)
			.putInt(encryptedDek.length).put(encryptedDek).put(encryptedData).array();
	}

	@Override
	public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) throws GeneralSecurityException {
		try {
			ByteBuffer input = ByteBuffer.wrap(ciphertext);
			// Parse format (dek.length, dek, data)
			int dekLen = input.getInt();
			// The length must be at least 1 and fit after the prefix. A 104-byte input allows
			// 1..100; 100 leaves empty data for the DEK primitive to reject.
			if (dekLen <= 0 || dekLen > ciphertext.length - Integer.BYTES) {
				throw new GeneralSecurityException("invalid ciphertext");
			}
			byte[] encryptedDek = new byte[dekLen];
			input.get(encryptedDek, 0, dekLen);
			byte[] encryptedData = new byte[input.remaining()];
			input.get(encryptedData, 0, input.remaining());

			// Decrypt DEK (Data Encryption Key) with AEAD
			byte[] dek = dekAead.decrypt(encryptedDek, EMPTY);

			// Decrypt data with DEK
			Aead dekPrimitive = (Aead) Registry.getPrimitive(keyProto.getTypeUrl(), dek);
			// The caller's associated data authenticates only this data part.
			return dekPrimitive.decrypt(encryptedData, associatedData);
		} catch (IndexOutOfBoundsException
				| NegativeArraySizeException
				| BufferUnderflowException e) {
			// Malformed framing raises the same exception type as a failed decryption, so callers
			// handle a single error type.
			throw new GeneralSecurityException("invalid ciphertext", e);
		}
	}
}
