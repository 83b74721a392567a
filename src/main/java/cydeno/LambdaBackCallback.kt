/*
 * Back callback, enabled from creation, that hands itself to the lambda on each press, so the
 * lambda can disable or remove it.
 */
package cydeno

import androidx.activity.OnBackPressedCallback

internal class LambdaBackCallback(
    private val callback: (OnBackPressedCallback) -> Unit
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        callback.invoke(this)
    }
}
