/*
 * Wraps the platform TextToSpeech engine together with a sound effect that plays alongside speech.
 * init creates the engine, and its ready callback in TtsInitListener sets ttsReady and speaks any
 * text held in pendingText. play either holds text, stops current speech, or starts new speech
 * with the effect; TtsProgressListener pauses the effect when an utterance finishes. Callback
 * notifications are posted to the main looper.
 */
package app.weather;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;

import app.speech.SpeechBase;

import com.baidu.tts.client.TtsMode;

/**
 * Single shared instance; init must run before play. Text played before the engine is ready is
 * spoken once it is.
 */
public class VoiceUtils {
    public static final VoiceUtils instance = new VoiceUtils();
    public TextToSpeech tts = null;
    public boolean ttsReady = false;
    public String pendingText = null;
    public SoundEffectPlayer soundPlayer = null;
    public VoiceCallback callback = null;
    public boolean interruptible = true;
    public SpeechBase playbackSession;
    public TtsMode mode = TtsMode.ONLINE;

    public boolean enabled = false;

    public void init(Context context) {
        // Reset so that play holds its text until the new engine reports success.
        ttsReady = false;
        tts = new TextToSpeech(context, new TtsInitListener(this));
        tts.setPitch(1.2f);
        tts.setSpeechRate(0.7f);
        tts.setOnUtteranceProgressListener(new TtsProgressListener(this));
        soundPlayer = new SoundEffectPlayer(context);
    }

    public void play(String playStr) {
        Log.v("mTAG_Voice", "VoiceUtils => play");
        if (TextUtils.isEmpty(playStr)) {
            return;
        }

        // Until the engine is up, the text waits; TtsInitListener speaks it.
        if (!ttsReady || tts == null) {
            pendingText = playStr;
            return;
        }

        // A call while speaking acts as a toggle: it stops speech and the effect instead of
        // starting new text.
        if (tts.isSpeaking()) {
            Log.v("mTAG_Voice", "VoiceUtils => play#stop");
            tts.stop();
            soundPlayer.pause();
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(new ProgressHideTask(this));
            }
            return;
        }

        Log.v("mTAG_Voice", "VoiceUtils => play#start");

        Bundle params = new Bundle();
        params.putString("voiceId", "1");
        // The effect restarts from the beginning only if a player exists and no error or
        // completion has cleared prepared.
        if (soundPlayer.player != null && soundPlayer.prepared) {
            soundPlayer.player.seekTo(0);
            soundPlayer.player.start();
        }

        // QUEUE_FLUSH drops anything already queued, and the fixed utterance id "ID" is what the
        // progress callbacks receive.
        tts.speak(playStr, TextToSpeech.QUEUE_FLUSH, params, "ID");
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new ResultCallTask(this));
        }
    }

    public void stop(boolean forceStop) {
        // Unless the stop is forced, it is ignored while interruptible is false.
        if (!forceStop && !interruptible) {
            return;
        }
        if (soundPlayer != null) {
            soundPlayer.pause();
        }
        if (tts != null) {
            tts.stop();
        }
        // Also stops the separate speech session, if one was set.
        if (playbackSession != null) {
            playbackSession.stopSpeech();
        }

        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new CallbackRunTask(callback));
        }
    }

    public interface VoiceCallback {
    }
}
