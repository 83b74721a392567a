/*
 * Reads the WifiActionResult under the connecting-loader result key through the typed
 * getParcelable overload, which exists only from API 33.
 */
package wifi.hilt;

import android.os.Bundle;

import com.selvozo.crow.home.settings.wifi.WifiActionResult;

public final class ConnectingLoaderResults {

    public static Object getConnectingLoaderResult(Bundle bundle) {
        return bundle.getParcelable("connecting-loader-dialog-result", WifiActionResult.class);
    }
}
