package com.selvozo.crow.home.settings.dalsatro

import androidx.lifecycle.whenStarted
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a consent dialog result to the fragment's consent flow once the fragment is started, as
 * the fragment's own result listeners do. The result is emitted once, not again on each restart.
 */
internal class DalsaTroUpdateTask(
    private val fragment: VideoPrivacySettingsFragment,
    private val result: DalsaTroResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.whenStarted {
            fragment.consentDeferreds.emit(result)
        }
    }
}
