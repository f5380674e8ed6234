package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Logger2 {
    @NonNull public static LogDispatcher dispatcher = new LogDispatcher();

    /** Sends a debug log message, formatted with the arguments if any are given. */
    public static void debug(@NonNull String message, @Nullable Object... args) {
        // Locks the dispatcher read once here, so the tag read and its removal happen as one step
        // even if the static field is swapped meanwhile.
        LogDispatcher dispatcher = Logger2.dispatcher;
        synchronized (dispatcher) {
            // A pending one-shot tag is used once and then cleared.
            String tag = dispatcher.tag.get();
            if (tag != null) {
                dispatcher.tag.remove();
            }
            // 3 is the debug priority
            dispatcher.log(3, tag, args.length != 0 ? String.format(message, args) : message, null);
        }
    }

}
