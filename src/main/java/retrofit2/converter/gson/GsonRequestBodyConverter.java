package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public static final MediaType MEDIA_TYPE =
            MediaType.get("application/json; charset=UTF-8");
    /**
     * Must match the charset named in MEDIA_TYPE, or the declared content type would not match the bytes
     * written.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(final Gson gson, final TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public RequestBody convert(final T value) {
        try {
            final Buffer buffer = new Buffer();
            final Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            // newJsonWriter applies the Gson's settings:
            // Written before any JSON so that, when generateNonExecutableJson is set, this prefix
            // leads the body.
            // Two-space indent and a space after each colon, only when prettyPrinting is set.
            final JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the writer into the buffer. Reading the buffer before this could
            // miss buffered characters.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        } catch (Throwable thrown) {
            // Checked I/O exceptions pass through unwrapped, because convert(Object) declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, including checked ones, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(final Throwable thrown) throws E {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged.
        throw (E) thrown;
    }
}
