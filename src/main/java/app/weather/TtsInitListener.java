package app.weather;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

public class TtsInitListener implements TextToSpeech.OnInitListener {
    public final VoiceUtils voiceUtils;

    public TtsInitListener(VoiceUtils voiceUtils) { this.voiceUtils = voiceUtils; }

    @Override
    public void onInit(int status) {
        Log.v("mTAG_Voice", "本地TTS初始化结果: " + status);
        // Only on success is ttsReady set; play() keeps its text until then. The language is set
        // only after the engine is up.
        if (status == TextToSpeech.SUCCESS) {
            voiceUtils.ttsReady = true;
            voiceUtils.tts.setLanguage(Locale.CHINA);
            String text = voiceUtils.pendingText;
            voiceUtils.pendingText = null;
            voiceUtils.play(text);
        }
    }
}
