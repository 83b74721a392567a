/*
 * Reads a package's signing certificates from PackageManager and returns the SHA-256 digest of
 * each one. Two readers share one interface. The legacy reader uses GET_SIGNATURES and hashes
 * every signature. The other uses GET_SIGNING_CERTIFICATES: it hashes every current signer when
 * there are several, and otherwise only the first entry of the certificate history. Both readers
 * compute digests through sha256, which returns null when the algorithm is unavailable.
 */
package app.signing;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public final class SignatureHashes {

  public interface SignatureReader {
    ArrayList<byte[]> readSignatures(PackageManager pm, String packageName)
        throws PackageManager.NameNotFoundException;
  }

  public static final class LegacySignatureReader implements SignatureReader {

    @Override
    @SuppressLint("PackageManagerGetSignatures")
    public ArrayList<byte[]> readSignatures(PackageManager pm, String packageName)
        throws PackageManager.NameNotFoundException {
      // NameNotFoundException from an unknown package propagates to the caller.
      PackageInfo signingPkgInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      ArrayList<byte[]> sigs = new ArrayList(signingPkgInfo.signatures.length);
      for (Signature sig : signingPkgInfo.signatures) {
        byte[] digest = sha256(sig);
        // A single failed digest makes the whole result null rather than a partial list.
        if (digest == null) {
          return null;
        }
        sigs.add(digest);
      }
      return sigs;
    }
  }

  public static final class SigningInfoSignatureReader implements SignatureReader {

    @Override
    public ArrayList<byte[]> readSignatures(PackageManager pm, String packageName)
        throws PackageManager.NameNotFoundException {
      PackageInfo signingPkgInfo =
          pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
      ArrayList<byte[]> sigs = new ArrayList();
      SigningInfo signingInfo = signingPkgInfo.signingInfo;
      // With multiple signers, the rotation history is not consulted, and every current signer is
      // hashed.
      if (signingInfo.hasMultipleSigners()) {
        for (Signature sig : signingInfo.getApkContentsSigners()) {
          byte[] digest = sha256(sig);
          // Unlike the legacy reader, a null digest is added to the list as a null element here.
          sigs.add(digest);
        }
      } else {
        Signature[] signingHistory = signingInfo.getSigningCertificateHistory();
        // Only index 0 of the history is hashed, so the list always has exactly one entry in this
        // branch.
        byte[] digest = sha256(signingHistory[0]);
        sigs.add(digest);
      }
      return sigs;
    }
  }

  public static byte[] sha256(Signature sig) {
    MessageDigest digest;
    try {
      // Callers must handle a null return, which happens when the provider rejects this algorithm
      // name.
      digest = MessageDigest.getInstance("SHA256");
    } catch (NoSuchAlgorithmException e) {
      return null;
    }
    // A new MessageDigest is created on every call, and the input is the signature's encoded
    // bytes.
    return digest.digest(sig.toByteArray());
  }
}
