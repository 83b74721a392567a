package altelix

import java.util.concurrent.TimeUnit
import androidx.work.Logger

object AlteLixListenerConfig {

    const val defaultFlag = 0

    init {
        Logger.tagWithPrefix("AlteLixListener")
    }

    /**
     * This is 3,600,000 ms, the cap on AlteLixDelayCoroutine's wait.
     */
    @JvmField
    val ONE_HOUR_MS: Long = TimeUnit.HOURS.toMillis(1)
}
