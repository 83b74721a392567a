/*
 * Suspends for 300 ms, matching the list's exit animation, then removes the model from the list.
 */
package app.notification

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.selvozo.domain.branelor.model.CommunicationModel
import kotlinx.coroutines.delay

internal suspend fun SnapshotStateList<CommunicationModel>.RemoveCommunicationEffect(
    model: CommunicationModel) {
    delay(timeMillis = 300)
    remove(model)
}
