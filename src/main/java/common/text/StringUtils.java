/*
 * Static one-call helpers that build a StringBuilder, a HashMap or a Bundle holding one given
 * value, or append to a caller's builder and return its whole text.
 */
package common.text;

import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Small string, map and bundle builders.
 */
public class StringUtils {
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /**
     * Appends to the caller's builder, which keeps the added text, so a second call on the same
     * builder returns both appends.
     */
    public static String concat(StringBuilder builder, String text, String tail) {
        return builder.append(text).append(tail).toString();
    }

    public static String formatNow(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static HashMap<String, Object> newHashMap(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * A null value appends def instead; if def is also null, StringBuilder appends the text
     * "null".
     */
    public static String appendOrDefault(StringBuilder builder, String value, String def) {
        return builder.append(value == null ? def : value).toString();
    }

    public static Bundle bundleOf(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }
}
