package p.k0.a;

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

public final class b<T> implements Converter<T, RequestBody> {

    public static final MediaType c =
            MediaType.get("application/json; charset=UTF-8");
    /**
     * Must match the charset named in c, or the declared content type would not match the bytes
     * written.
     */
    public static final Charset d = Charset.forName("UTF-8");

    public final Gson a;
    public final TypeAdapter<T> b;

    public b(final Gson gson, final TypeAdapter<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    @Override public RequestBody convert(final T value) {
        try {
            final Buffer buffer = new Buffer();
            final Writer writer = new OutputStreamWriter(buffer.outputStream(), d);
            final Gson gson = this.a;
            // newJsonWriter applies the Gson's settings:
                // Written before any JSON so that, when gson.g is set, this prefix leads the body.
            // Two-space indent and a space after each colon, only when gson.h_3 is set.
            final JsonWriter jsonWriter = gson.newJsonWriter(writer);
            b.write(jsonWriter, value);
            // Closing flushes the writer into the buffer. Reading the buffer before this could
            // miss buffered characters.
            jsonWriter.close();
            return RequestBody.create(c, buffer.readByteString());
        } catch (Throwable thrown) {
            // Checked I/O exceptions pass through unwrapped, because a(Object) declares none.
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
