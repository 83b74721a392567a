package altelix

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import utils.ComponentStates

class AlteLixReceiverCoroutine(
    private val isRetryable: Boolean,
    private val context: Context
) {

    suspend operator fun invoke() {
        // RescheduleReceiver is enabled when isRetryable is true and disabled otherwise.
        ComponentStates.setComponentEnabled(context, RescheduleReceiver::class.java, isRetryable)
    }
}
