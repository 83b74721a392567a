package app.ui.backnav;

import android.window.OnBackInvokedCallback;

/**
 * Adapts a Function0 to the platform back callback, which exists only from API 33.
 */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * @param callback invoked when back is triggered; may be null, in which
     *                 case the back event is ignored.
     */
    public BackInvokedCallbackAdapter(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }


    public void onBackInvoked() {
        if (callback != null) {
            callback.invoke();
        }
    }
}
