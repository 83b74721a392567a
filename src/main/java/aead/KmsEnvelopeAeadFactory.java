/*
 * Builds a KmsEnvelopeAead from a KmsEnvelopeAeadKey. The KEK URI in the key's params selects a
 * registered KMS client, and its AEAD for that URI becomes the data-key AEAD, paired with the
 * params' DEK template.
 */
package aead;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.proto.KmsEnvelopeAeadKey;

import com.google.crypto.tink.Aead;
import tink.KeyTypeManager;
import tink.KmsClients;

/** Implements {@link KeyTypeManager.PrimitiveFactory} for {@link KmsEnvelopeAead}. */
public final class KmsEnvelopeAeadFactory extends KeyTypeManager.PrimitiveFactory<Aead, KmsEnvelopeAeadKey> {
	public KmsEnvelopeAeadFactory(Class primitiveClass) {
		super(primitiveClass);
	}

	@Override
	public final Aead getPrimitive(KmsEnvelopeAeadKey keyProto) throws GeneralSecurityException {
		String kekUri = keyProto.getParams().getKekUri();
		// The same URI is used both to look up the client and to ask it for the AEAD.
		p6.b_2 kmsClient = KmsClients.get(kekUri).getAead(kekUri);
		return new KmsEnvelopeAead(keyProto.getParams().getDekTemplate(), kmsClient);
	}
}
