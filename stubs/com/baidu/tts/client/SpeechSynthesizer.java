// Stand-in for the Baidu TTS SDK (leftover: speech uses Android's TextToSpeech).
package com.baidu.tts.client;

public class SpeechSynthesizer {
    public int stop() {
        return 0;
    }
}
