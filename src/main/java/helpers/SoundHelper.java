package helpers;

import android.content.Context;
import android.media.MediaPlayer;

/** Sounds shared by the card screens. */
public final class SoundHelper {
    /** Plays the sound once on a player of its own, which is released when the sound ends. */
    public static void playOnce(Context context, int soundRes) {
        MediaPlayer player = MediaPlayer.create(context, soundRes);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
