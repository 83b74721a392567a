package com.selvozo.crow.home.settings.dalsatro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a consent dialog result to the fragment's consent flow once the fragment is started, as
 * the fragment's own result listeners do.
 */
internal class DalsaTroUpdateTask(
    private val fragment: VideoPrivacySettingsFragment,
    private val result: DalsaTroResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.consentDeferreds.emit(result)
        }
    }
}
