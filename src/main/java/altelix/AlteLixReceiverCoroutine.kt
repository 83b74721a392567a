/*
 * Enables or disables RescheduleReceiver for the app on each call, following the isRetryable flag
 * fixed at construction.
 */
package altelix

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.utils.PackageManagerHelper

class AlteLixReceiverCoroutine(
    private val isRetryable: Boolean,
    private val context: Context
) {

    suspend operator fun invoke() {
        PackageManagerHelper.setComponentEnabled(context, RescheduleReceiver::class.java, isRetryable)
    }
}
