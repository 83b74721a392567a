/*
 * Fragment-result callback that takes a key and a Bundle and pulls out the WifiOperationResult
 * stored under the disconnecting-loader result key. It forwards that result to a UiEventHandler,
 * substituting Failure when nothing usable is found.
 */
package wifi.hilt;

import app.callbacks2.UiEventHandler;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.selvozo.crow.home.settings.wifi.WifiOperationResult;

import kotlin.jvm.functions.Function2;

public final class DisconnectingResultListener implements Function2 {

    public final UiEventHandler listener;

    public DisconnectingResultListener(UiEventHandler uiEventHandler) {
        this.listener = uiEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        // The key is null-checked but otherwise ignored; only the bundle matters.
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Parcelable parcelable;
        // API 33 and later use the typed lookup. Older versions read the untyped Parcelable and
        // keep it only if it is a WifiOperationResult, so a value of another type becomes null
        // rather than failing the cast.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) DisconnectingLoaderResults.getDisconnectingLoaderResult(bundle);
        } else {
            Parcelable stored = bundle.getParcelable("disconnecting-loader-dialog-result");
            parcelable = (WifiOperationResult) (!(stored instanceof WifiOperationResult) ? null : stored);
        }
        WifiOperationResult disconnectingLoaderResult = (WifiOperationResult) parcelable;
        // a missing result is reported as a failed operation
        if (disconnectingLoaderResult == null) {
            disconnectingLoaderResult = WifiOperationResult.Failure.INSTANCE;
        }
        this.listener.invoke(disconnectingLoaderResult);
        return Unit.INSTANCE;
    }
}
