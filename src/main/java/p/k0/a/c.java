package p.k0.a;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class c<T> implements Converter<ResponseBody, T> {
    public final Gson a_4;
    public final TypeAdapter<T> b_3;

    public c(final Gson gson, final TypeAdapter<T> adapter) {
        this.a_4 = gson;
        this.b_3 = adapter;
    }

    @Override public T convert(final ResponseBody value) throws IOException {

        final ResponseBody body = value;
        final Gson gson = this.a_4;
        // Create and cache the body's character reader on first use
            // Falls back to m.s.a.a when there is no content type, or when it names no charset.
            // Stored on the body so later reads of the same body reuse this reader.
        Reader reader = body.charStream();
        // newJsonReader carries the Gson's lenient setting.
        final JsonReader jsonReader = gson.newJsonReader(reader);
        final T result;
        try {
            result = b_3.read(jsonReader);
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
