package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A converter factory which converts request and response bodies to and from JSON.
 * <p>
 * This converter assumes that it can handle all types.
 */
public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    /**
     * Builds the request-body converter. The annotations and the retrofit argument are never
     * consulted, so every parameter type gets a converter.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type,
                                                          final Annotation[]
                                                                  parameterAnnotations,
                                                          final Annotation[] methodAnnotations,
                                                          final Retrofit retrofit) {

        // The adapter is resolved once here for the exact type and then reused by every
        // conversion.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations,
                                                      final Retrofit retrofit) {
        // Same lookup as above, paired with GsonResponseBodyConverter to read response bodies.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public GsonConverterFactory(final Gson gson) {
        this.gson = gson;
    }
}
