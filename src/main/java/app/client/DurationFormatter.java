/*
 * Measures wall-clock elapsed time from construction with SystemClock.elapsedRealtime, adding
 * accumulatedTime, and renders it in the configured TimeUnit with three decimals. The input
 * duration is in milliseconds. Negative values give "0" and values are clamped to one day.
 */
package app.client;

import android.os.SystemClock;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DurationFormatter {
    public DurationFormatter(TimeUnit unit) {
        this.unit = unit;
    }

    public String format(long duration) {
        try {
            // Negative input returns "0" rather than "0.000".
            if (duration < 0) {
                return String.valueOf(0);
            }

            if (duration > (24 * 60 * 60 * 1000)) {
                // Anything over 86,400,000 ms is formatted as exactly one day, e.g. "24.000" under
                // HOURS.
                return format(24 * 60 * 60 * 1000);
            }

            float result;
            if (this.unit == TimeUnit.MILLISECONDS) {
                result = (float) duration;
            } else if (this.unit == TimeUnit.SECONDS) {
                result = duration / 1000.0f;
            } else if (this.unit == TimeUnit.MINUTES) {
                // Example: 90000 ms under MINUTES gives 90 / 60 = 1.5, formatted "1.500".
                result = (duration / 1000.0f) / 60.0f;
            } else if (this.unit == TimeUnit.HOURS) {
                result = ((duration / 1000.0f) / 60.0f) / 60.0f;
            } else {
                // Units other than the four handled, such as NANOSECONDS, fall back to the raw
                // millisecond value.
                result = (float) duration;
            }

            if (result < 0) {
                return String.valueOf(0);
            }

            return String.format(Locale.CHINA, "%.3f", result);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(0);
        }
    }

    public String currentDuration() {
        // Time since startTime plus time carried over in accumulatedTime.
        long duration = SystemClock.elapsedRealtime() - startTime + accumulatedTime;
        return format(duration);
    }

    public final TimeUnit unit;
    public long startTime;
    public long accumulatedTime;
    public long savedDuration;
    {
        // Instance initializer: every new formatter starts its clock at construction.
        startTime = SystemClock.elapsedRealtime();
        accumulatedTime = 0;
    }
}
