package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(final Gson gson, final TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public T convert(final ResponseBody body) throws IOException {
        // Create and cache the body's character reader on first use
        // Falls back to Charsets.UTF_8 when there is no content type, or when it names no charset.
        // Stored on the body so later reads of the same body reuse this reader.
        Reader reader = body.charStream();
        // newJsonReader carries the Gson's lenient setting.
        final JsonReader jsonReader = gson.newJsonReader(reader);
        final T result;
        try {
            result = adapter.read(jsonReader);
            // Content after the first value is rejected rather than silently ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether parsing succeeds or throws.
            body.close();
        }
        return result;
    }
}
