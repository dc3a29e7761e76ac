package p.k0.a;

import d.d.d.z;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import n.b0;
import n.g0;

import o.f;
import o.g;

import p.j_2;

public final class b<T> implements j_2 {

    public static final b0 c =
            b0.b("application/json; charset=UTF-8");
    /**
     * Must match the charset named in c, or the declared content type would not match the bytes
     * written.
     */
    public static final Charset d = Charset.forName("UTF-8");

    public final d.d.d.j_2 a;
    public final z<T> b;

    public b(final d.d.d.j_2 gson, final z<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    @Override public Object a(final Object value) {
        try {
            final f buffer = new f();
            final Writer writer = new OutputStreamWriter(new g(buffer), d);
            final d.d.d.j_2 gson = this.a;
            if (gson.g) {
                // Written before any JSON so that, when gson.g is set, this prefix leads the body.
                writer.write(")]}'\n");
            }
            final d.d.d.e0.c jsonWriter = new d.d.d.e0.c(writer);
            // Two-space indent and a space after each colon, only when gson.h_3 is set.
            if (gson.h_3) {
                jsonWriter.h = "  ";
                jsonWriter.i = ": ";
            }
            jsonWriter.l = gson.f;
            b.b(jsonWriter, (T) value);
            // Closing flushes the writer into the buffer. Reading the buffer before this could
            // miss buffered characters.
            jsonWriter.close();
            return new g0(buffer.J(), c);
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
