/*
 * Provides one shared Gson whose String fields read a JSON null as an empty string instead of
 * null. getInstance lazily creates the single helper under the class lock. getGson builds the Gson
 * once with StringTypeAdapterFactory registered. That factory gives StringTypeAdapter only to
 * String-typed values and leaves every other type to Gson's built-in adapters.
 */
package app.weather;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonHelper {
    public static GsonHelper instance;

    /**
     * Static, so every GsonHelper instance shares it; it is built on the first getGson call.
     */
    public static Gson gson;

    public static GsonHelper getInstance() {
        synchronized (GsonHelper.class) {
            if (instance == null) {
                instance = new GsonHelper();
            }

        }
        return instance;
    }

    public Gson getGson() {
        if (gson == null) {
            // Factories registered here are asked before Gson's built-in adapters, so String
            // values go through StringTypeAdapter.
            gson = new GsonBuilder().
                    registerTypeAdapterFactory(new StringTypeAdapterFactory<>()).
                    create();
        }
        return gson;
    }

    public class StringTypeAdapter extends TypeAdapter<Object> {

        @Override
        public Object read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return ""; // null 读作空字符串
            }
            // nextString also accepts a JSON number and returns its text, so 25 becomes "25"; a
            // boolean, object or array makes it throw.
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, Object value)
                throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            // The cast holds because the factory hands this adapter out only for String types.
            writer.value((String) value);
        }

    }

    /**
     * gson反序列化，设置默认值为""
     */
    public class StringTypeAdapterFactory<T> implements TypeAdapterFactory {

        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

            Class<T> rawType = (Class<T>) type.getRawType();
            if (rawType != String.class) {
                // Returning null tells Gson this factory does not handle the type, so it tries the
                // next adapter.
                return null;
            }
            return (TypeAdapter<T>) new StringTypeAdapter();
        }
    }

}
