/*
 * Holds the called Uri together with a new G0_2 built with 9 and a new s.c_2.a_2 for each
 * instance.
 */
package app.signing;

import Ci.G0_2;

import android.net.Uri;

public final class UriRequest {

  public UriRequest(Uri calledUri) {
    this.uri = calledUri;
  }

  public final G0_2 buffer = new G0_2(9);

  public final s.c_2.a_2 cache = new s.c_2.a_2();

  public final Uri uri;
}
