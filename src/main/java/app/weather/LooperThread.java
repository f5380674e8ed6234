/*
 * Thread running its own Looper message loop; the constructor ignores its argument.
 */
package app.weather;

import android.os.Looper;

public class LooperThread extends Thread {
    public LooperThread(CrashHandler handler) {
    }

    @Override
    public void run() {
        Looper.prepare();
        Looper.loop();
    }
}
