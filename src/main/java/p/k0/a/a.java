package p.k0.a;

import d.d.d.z;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import n.i0;
import n.k0;

import p.f0;
import p.j_2;

/**
 * A converter factory which converts request and response bodies to and from JSON.
 * <p>
 * This converter assumes that it can handle all types.
 */
public final class a extends j_2.a {
    public final d.d.d.j_2 a;

    /**
     * Builds the request-body converter. The annotations and the f0 argument are never consulted,
     * so every parameter type gets a converter.
     */
    @Override
    public j_2<?, i0> a(final Type type,
                                                          final Annotation[]
                                                                  parameterAnnotations,
                                                          final Annotation[] methodAnnotations,
                                                          final f0 retrofit) {

        // The adapter is resolved once here for the exact type and then reused by every
        // conversion.
        final z<?> adapter = a.b(new d.d.d.d0.a<>(type));
        return new b<>( a, adapter);
    }

    @Override
    public j_2<k0, ?> b(final Type type, final Annotation[] annotations,
                                                      final f0 retrofit) {
        // Same lookup as above, paired with c to read response bodies.
        final z<?> adapter = a.b(new d.d.d.d0.a<>(type));
        return new c<>( a, adapter);
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public a(final d.d.d.j_2 gson) {
        this.a = gson;
    }
}
