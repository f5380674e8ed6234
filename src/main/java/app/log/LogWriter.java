/*
 * A log sink: it filters by priority and tag, then writes the accepted messages.
 */
package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogWriter {
    /**
     * The dispatcher calls this only after isLoggable returned true for the same priority and tag.
     */
    void write(int priority, @Nullable String tag, @NonNull String msg);
    boolean isLoggable(int priority, @Nullable String tag);
}
