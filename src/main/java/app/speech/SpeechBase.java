/*
 * Holds a speech synthesizer; stopSpeech stops it and returns the synthesizer's result code, so
 * synthesizer must be set first.
 */
package app.speech;

import com.baidu.tts.client.SpeechSynthesizer;

public class SpeechBase {
    public SpeechSynthesizer synthesizer;

    public int stopSpeech() {
        return synthesizer.stop();
    }
}
