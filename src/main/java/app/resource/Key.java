package app.resource;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A key that can add itself to a message digest. */
public interface Key {

  void updateDigest(MessageDigest messageDigest);

  @Override
  boolean equals(Object obj);

  @Override
  int hashCode();

  /**
   * Options uses this to turn option keys into bytes before digesting them.
   */
  Charset CHARSET = Charset.forName("UTF-8");
}
