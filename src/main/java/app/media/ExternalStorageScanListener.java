package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Logs the path and uri of each completed media scan.
 */
public final class ExternalStorageScanListener implements MediaScannerConnection.OnScanCompletedListener {

  @Override
  public final void onScanCompleted(String path, Uri uri) {
    timber.log.Timber.Tree logger = timber.log.Timber.Forest.tag("ExternalStorage");
    // Runs once per scanned path. The uri is null when the scan failed, and concatenation logs it
    // as "null".
    logger.e("Scanned " + path + ":");
    logger.e("-> uri=" + uri);
  }
}
