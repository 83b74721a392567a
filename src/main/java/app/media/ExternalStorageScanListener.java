package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Logs the path and uri of each completed media scan.
 */
public final class ExternalStorageScanListener implements MediaScannerConnection.OnScanCompletedListener {

  @Override
  public final void onScanCompleted(String path, Uri uri) {
    ij.a_2.a_3 logger = ij.a_2.a;
    // Runs once per scanned path. The uri is null when the scan failed, and concatenation logs it
    // as "null".
    logger.e("ExternalStorage", Z.p_2.b("Scanned ", path, ":"));
    logger.e("ExternalStorage", "-> uri=" + uri);
  }
}
