/*
 * Collects the chime view model's one-shot events while the fragment is at least STARTED, and
 * either plays the chosen chime sound or shows an error snackbar. Each event is taken from the
 * channel once. Collection stops when the lifecycle drops below STARTED and restarts when it
 * returns.
 */
package app.chime

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.ui.widget.SnackbarStyler
import com.google.android.material.snackbar.Snackbar
import com.selvozo.crow.R
import com.selvozo.crow.home.products.torrirex.chime.ChimeFragment
import kotlinx.coroutines.flow.receiveAsFlow

internal class ObserveUiEventsContinuation(
    private val fragment: ChimeFragment,
) {
    @Suppress("DEPRECATION")
    suspend fun invokeSuspend() {
        // requireContext and requireView below throw IllegalStateException if the fragment is
        // detached or has no view.
        fragment.viewModel.events
            .receiveAsFlow()
            .flowWithLifecycle(
                fragment.lifecycle,
                Lifecycle.State.STARTED,
            )
            .collect { event ->
                if (event is ChimeUiEvent.PlayChime) {
                    val chimeSoundKey = event.soundKey
                    // Only CHIME_SOUND_KEY_1 has a sound; any other key maps to resource id 0.
                    val chimeSoundResId = if (chimeSoundKey == "CHIME_SOUND_KEY_1") {
                        R.raw.chime1
                    } else {
                        0
                    }
                    // When create returns null, this event is dropped without touching the volume.
                    val mediaPlayer = MediaPlayer.create(fragment.requireContext(), chimeSoundResId)
                        ?: return@collect
                    val audioManager =
                        fragment.requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    val audioAttributes =
                        android.media.AudioAttributes.Builder()
                            .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                            .build()
                    // The audio attributes are applied before start, so the chime plays with media
                    // usage.
                    mediaPlayer.setAudioAttributes(audioAttributes)
                    // The chime plays at maximum media volume; the current volume is handed to the completion listener
                    val initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    // Flag 0 changes the volume without showing the system volume UI.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
                    mediaPlayer.start()
                    val completionListener =
                        ChimePlaybackCompletionListener(mediaPlayer, audioManager, initialVolume)
                    (mediaPlayer as android.media.MediaPlayer).setOnCompletionListener(
                        completionListener,
                    )
                } else if (event is ChimeUiEvent.ShowError) {
                    val snackbar =
                        Snackbar.make(
                            fragment.requireView(),
                            fragment.translationService.getStringById(event.errorMessageId),
                            Snackbar.LENGTH_LONG,
                        )
                    // Styling is applied before show, so the snackbar appears already themed.
                    SnackbarStyler.applyTheme(snackbar)
                    snackbar.show()
                }
            }
    }
}
