/*
 * Rewrites the caching headers of each response coming back through the chain so OkHttp's cache
 * may keep it; the request passes through unchanged.
 */
package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class CacheInterceptor implements Interceptor {

	public CacheInterceptor(TranslateService.ServiceHolder holder) {
	}

	// Lets every response be cached for 30 days
	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Response response = chain.proceed(chain.request());
		Response.Builder builder = response.newBuilder();
		builder.removeHeader("Pragma");
		builder.removeHeader("Cache-Control");
		// Worked out: 30 days × 86400 seconds = 2592000.
		builder.header("Cache-Control", "public, max-age=" + 2592000);
		return builder.build();
	}
}
