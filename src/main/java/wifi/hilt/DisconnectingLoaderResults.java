/*
 * Reads the WifiOperationResult under the disconnecting-loader result key through the typed
 * getParcelable overload, which exists only from API 33.
 */
package wifi.hilt;

import android.os.Bundle;

import com.selvozo.crow.home.settings.wifi.WifiOperationResult;

public final class DisconnectingLoaderResults {

    public static Object getDisconnectingLoaderResult(Bundle bundle) {
        return bundle.getParcelable("disconnecting-loader-dialog-result", WifiOperationResult.class);
    }
}
