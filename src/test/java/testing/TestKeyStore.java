/*
 * Registers three JCA services under the provider name "AndroidKeyStore" and backs all of them
 * with one static map. The Aes and Rsa generators make real keys with the JDK's own providers and,
 * when they were initialised with a spec that names an alias, file the key or key pair under that
 * alias. Store reads the same map: a key pair yields its private key and a one-certificate chain
 * around its public key, while an AES key yields a secret-key entry. install() has to run before
 * the app asks for "AndroidKeyStore", or the JCA lookup fails.
 */
package testing;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Test-side stand-in for the device's "AndroidKeyStore" JCA provider, which the JVM under
 * Robolectric lacks: keys live in memory for the test run and are made by the JVM's own
 * generators, so the app's encrypted preferences and the sign-in SDK's credential store work.
 */
public final class TestKeyStore extends Provider {
    /**
     * Holds a SecretKey for each AES alias and a KeyPair for each RSA alias. The map is static, so
     * keys outlive each KeyStore instance and last across tests in the same JVM, and generating
     * under an alias that is already taken replaces the earlier key.
     */
    private static final Map<String, Object> KEYS = new ConcurrentHashMap<>();

    private TestKeyStore() {
        super("AndroidKeyStore", "1.0", "In-memory key store for tests");
        // JCA creates each service by reflection from these class names, so the nested classes
        // must stay public with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Aes.class.getName());
        put("KeyPairGenerator.RSA", Rsa.class.getName());
    }

    /** Installs the provider once per test JVM. */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new TestKeyStore());
    }

    /** The certificate of a generated key pair: only its public key is used. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey key;
        /**
         * getEncoded gives the public key's encoding, and verify accepts every key.
         */
        KeyCertificate(PublicKey key) { super("X.509"); this.key = key; }
        @Override public byte[] getEncoded() { return key.getEncoded(); }
        @Override public void verify(PublicKey k) { }
        @Override public void verify(PublicKey k, String p) { }
        @Override public String toString() { return "KeyCertificate"; }
        @Override public PublicKey getPublicKey() { return key; }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) {
            Object k = KEYS.get(alias);
            // The password is ignored. A pair yields its private half, a secret key comes back as
            // stored, and an unknown alias gives null.
            return k instanceof KeyPair ? ((KeyPair) k).getPrivate() : (Key) k;
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = engineGetCertificate(alias);
            return c == null ? null : new Certificate[] {c};
        }
        @Override public Certificate engineGetCertificate(String alias) {
            Object k = KEYS.get(alias);
            // Each call wraps the public key in a new certificate. Secret keys and unknown aliases
            // give null, so engineGetCertificateChain gives null for them too.
            return k instanceof KeyPair ? new KeyCertificate(((KeyPair) k).getPublic()) : null;
        }
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) {
            Object k = KEYS.get(alias);
            // Entries for pairs carry the one-certificate chain, and every other stored key is
            // wrapped as a secret-key entry.
            if (k instanceof KeyPair) return new KeyStore.PrivateKeyEntry(((KeyPair) k).getPrivate(), engineGetCertificateChain(alias));
            return k == null ? null : new KeyStore.SecretKeyEntry((SecretKey) k);
        }
        /**
         * This is the time of the query, not the time the key was made.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        /**
         * The password and the chain are ignored, and only the single key is kept.
         */
        @Override public void engineSetKeyEntry(String a, Key k, char[] p, Certificate[] c) { KEYS.put(a, k); }
        @Override public void engineSetKeyEntry(String a, byte[] k, Certificate[] c) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String a, Certificate c) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate c) { return null; }
        /**
         * Loading and storing do nothing because the map is the only storage, so the KeyStore.load
         * call that JCA requires before first use always succeeds.
         */
        @Override public void engineStore(OutputStream s, char[] p) { }
        @Override public void engineLoad(InputStream s, char[] p) { }
    }

    public static final class Aes extends KeyGeneratorSpi {
        private String alias;
        /**
         * 256 bits unless init(int) or a spec with a positive key size changes it.
         */
        private int size = 256;
        @Override protected void engineInit(SecureRandom r) { }
        @Override protected void engineInit(int keySize, SecureRandom r) { size = keySize; }
        @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom r) {
            // Any spec other than KeyGenParameterSpec fails this cast.
            alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
            if (((KeyGenParameterSpec) spec).getKeySize() > 0) size = ((KeyGenParameterSpec) spec).getKeySize();
        }
        @Override protected SecretKey engineGenerateKey() {
            try {
                // Naming SunJCE makes sure the key comes from the JVM's generator and not from
                // this provider's own AES entry.
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                generator.init(size);
                SecretKey key = generator.generateKey();
                // Only a generator initialised with a spec has an alias. The alias stays set, so
                // every later generateKey on the same generator replaces the stored key, and a key
                // made after init(int) alone is returned without being kept.
                if (alias != null) KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Rsa extends KeyPairGeneratorSpi {
        private String alias;
        /**
         * 2048 bits unless initialize(int) or a KeyGenParameterSpec with a positive size changes
         * it.
         */
        private int size = 2048;
        @Override public void initialize(int keySize, SecureRandom r) { size = keySize; }
        @Override public void initialize(AlgorithmParameterSpec spec, SecureRandom r) {
            if (spec instanceof KeyGenParameterSpec) {
                alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
                if (((KeyGenParameterSpec) spec).getKeySize() > 0) size = ((KeyGenParameterSpec) spec).getKeySize();
            } else {
                // The older KeyPairGeneratorSpec supplies only the alias, so the size stays at
                // 2048 or at the last initialize(int). Any other spec type fails this cast.
                alias = ((android.security.KeyPairGeneratorSpec) spec).getKeystoreAlias();
            }
        }
        @Override public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(size);
                KeyPair pair = generator.generateKeyPair();
                // The whole pair is stored so that Store can hand out the private key for signing
                // and the public key through the certificate.
                if (alias != null) KEYS.put(alias, pair);
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
