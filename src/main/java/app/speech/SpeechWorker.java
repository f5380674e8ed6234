/*
 * Adds a Handler and HandlerThread pair to the speech base; neither is created in this class.
 */
package app.speech;

import android.os.Handler;
import android.os.HandlerThread;

public class SpeechWorker extends SpeechBase {
    public Handler handler;
    public HandlerThread thread;
}
