/*
 * Fans each log call out to every registered sink. A throwable is folded into the message as a
 * stack trace, and an empty or null message becomes a fixed placeholder. Each sink decides for
 * itself whether to accept a priority and tag pair.
 */
package app.log;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class LogDispatcher {
    /**
     * Per-thread tag that Logger2.debug reads, clears and then uses for one call.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();
    public final List<LogWriter> sinks = new ArrayList<>();

    /**
     * Synchronized on the dispatcher; Logger2 also locks it before calling, which works because
     * Java monitors are reentrant.
     */
    public synchronized void log(int priority, @Nullable String tag, @Nullable String message,
                                 @Nullable Throwable t) {

        if(t != null && message != null) {
            // Both an exception and a message is specified.
            message += " : " + android.util.Log.getStackTraceString(t);
        }

        if(t != null && message == null) {
            message = android.util.Log.getStackTraceString(t);
        }

        // Sinks therefore always get a non-empty message, matching LogWriter's @NonNull msg.
        if(message == null || message.length() == 0) {
            message = "Empty/NULL log message";
        }

        // With no sinks registered the message is built and then dropped.
        for(LogWriter sink : this.sinks) {
            if (sink.isLoggable(priority, tag)) {
                sink.write(priority, tag, message);
            }
        }
    }
}
