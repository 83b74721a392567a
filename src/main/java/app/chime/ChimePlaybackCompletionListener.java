/*
 * Frees a finished MediaPlayer, then sets stream 3 to the volume that was passed in when the
 * listener was built.
 */
package app.chime;

import android.media.AudioManager;
import android.media.MediaPlayer;

// Releases the player and restores the music stream volume once playback finishes.
public final class ChimePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * The volume level written back on completion, as supplied by the creator.
     */
    public final int control;
    public final AudioManager correctMusicStreamVolume;
    public final MediaPlayer volQuery;

    public ChimePlaybackCompletionListener(MediaPlayer mediaPlayer, AudioManager audioManager, int i) {

        this.volQuery = mediaPlayer;

        this.correctMusicStreamVolume = audioManager;

        this.control = i;
    }

    @Override

    public final void onCompletion(MediaPlayer mediaPlayer) {

        // Releases the stored player, not the one handed to the callback.
        this.volQuery.release();

        this.correctMusicStreamVolume.setStreamVolume(3, this.control, 0);
    }
}
