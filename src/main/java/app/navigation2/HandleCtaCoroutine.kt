package app.navigation2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selvozo.crow.home.communicationhub.NotificationModalDialogFragment

/**
 * Once the fragment is resumed, navigates by the automation support level,
 * see [navigateForSupportLevel].
 */
suspend fun handleCta(fragment: NotificationModalDialogFragment) {
        // Suspends until the lifecycle is destroyed. The block reruns on each resume and is
        // cancelled when the fragment leaves RESUMED.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.navigateForSupportLevel()
        }
    }
