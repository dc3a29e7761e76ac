package p.k0.a;

import d.d.d.p_2;
import d.d.d.z;

import java.io.Reader;
import java.nio.charset.Charset;

import n.b0;
import n.k0;

import o.i_2;

import p.j_2;

public final class c<T> implements j_2 {
    public final d.d.d.j_2 a_4;
    public final z<T> b_3;

    public c(final d.d.d.j_2 gson, final z<T> adapter) {
        this.a_4 = gson;
        this.b_3 = adapter;
    }

    @Override public Object a(final Object value) {

        final k0 body = (k0) value;
        final d.d.d.j_2 gson = this.a_4;
        Reader reader = body.e;
        // Create and cache the body's character reader on first use
        if (reader == null) {
            final i_2 source = body.i();
            final b0 contentType = body.h();
            Charset charset;
            // Falls back to m.s.a.a when there is no content type, or when it names no charset.
            if (contentType == null || (charset = contentType.a(m.s.a.a)) == null) {
                charset = m.s.a.a;
            }
            reader = new k0.a(source, charset);
            // Stored on the body so later reads of the same body reuse this reader.
            body.e = reader;
        }
        final d.d.d.e0.a jsonReader = new d.d.d.e0.a(reader);
        jsonReader.f = gson.i;
        final Object result;
        try {
            result = b_3.a(jsonReader);
            // Content after the first value is rejected rather than silently ignored.
            if (jsonReader.V() != d.d.d.e0.b.END_DOCUMENT) {
                throw new p_2("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether parsing succeeds or throws.
            body.close();
        }
        return result;
    }
}
