/*
 * Callback that receives a single CallbackResult through onResult.
 */
package app.callback;

import app.result.CallbackResult;

public interface ResultCallback {
    void onResult(CallbackResult cpResult);
}
