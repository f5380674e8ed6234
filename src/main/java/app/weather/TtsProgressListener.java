/*
 * Reacts to utterance progress from the TextToSpeech engine. When speech finishes, it pauses the
 * sound effect and, if a callback is set, posts a refresh task so that work runs on the main
 * thread.
 */
package app.weather;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.UtteranceProgressListener;

public class TtsProgressListener extends UtteranceProgressListener {
    public final VoiceUtils voiceUtils;

    public TtsProgressListener(VoiceUtils voiceUtils) {this.voiceUtils = voiceUtils;}

    @Override
    public void onDone(String s) {
        voiceUtils.soundPlayer.pause();
        if (voiceUtils.callback != null) {
            new Handler(Looper.getMainLooper()).post(new RefreshCallTask(this));
        }
    }

    @Override
    public void onError(String s) {
    }

    @Override
    public void onStart(String s) {
        System.out.println("播放====onStart");
    }
}
