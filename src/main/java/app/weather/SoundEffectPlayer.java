package app.weather;

import android.content.Context;
import android.media.MediaPlayer;

import com.hh.weatherreport.R;

// 音效播放器
public class SoundEffectPlayer implements MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    public MediaPlayer player;
    public boolean prepared;

    public SoundEffectPlayer(Context context) {
        if (player == null) {
            // The null check always passes in a constructor; volume is fixed at 0.4 on both
            // channels.
            player = MediaPlayer.create(context, R.raw.juzheen);
            // create answers null when the sound cannot be played; speech then goes without it.
            if (player == null) {
                return;
            }
            player.setVolume(0.4f, 0.4f);

            player.setOnErrorListener(this);
            player.setOnCompletionListener(this);
            player.setOnPreparedListener(this);
            // create hands back a player that is already prepared.
            prepared = true;
        }
    }

    /**
     * Pausing is skipped when no player was created, or after an error or completion cleared
     * prepared.
     */
    public void pause() {
        if (player == null || !prepared) {
            return;
        }
        player.pause();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        prepared = false;
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        prepared = false;
    }
}
