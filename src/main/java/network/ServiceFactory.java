package network;

import com.garvavia.banglatranslation.app.App;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory extends Lambda<TranslateService> implements kotlin.jvm.functions.Function0<TranslateService> {
	public final TranslateService.ServiceHolder holder;

	public ServiceFactory(TranslateService.ServiceHolder holder) {
		super(0);
		this.holder = holder;
	}

	@Override
	public TranslateService invoke() {
		// The response cache lives in the app cache directory and is capped at 10 * 1024 * 1024 =
		// 10,485,760 bytes.
		Cache cache = new Cache(App.getInstance().getCacheDir(), 10 * 1024 * 1024);
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
		// At level NONE, the interceptor is registered but records nothing.
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
		OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
		clientBuilder.cache(cache);
		clientBuilder.addInterceptor(loggingInterceptor);
		clientBuilder.addNetworkInterceptor(new CacheInterceptor(holder));
		clientBuilder.addInterceptor(new OfflineCacheInterceptor(holder));
		OkHttpClient client = clientBuilder.build();
		Gson gson = new Gson();
		GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
		// The service's address, with its default; the system property translate.base.url points
		// the app at another server.
		String baseUrl = System.getProperty("translate.base.url", "https://translate.googleapis.com/translate_a/");
		List<String> pathSegments = HttpUrl.get(baseUrl).pathSegments();
		// A base URL whose last path segment isn't empty, meaning one that does not end in '/', is
		// rejected here.
		if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
			String message = "baseUrl must end in /: " + baseUrl;
			throw new IllegalArgumentException(message);
		}
		// The list keeps this order: BuiltInConverters first, then the Gson-backed factory, then the
		// platform's own factories.
		// TranslateService must stay an interface that extends nothing, or these checks throw
		// IllegalArgumentException.
		if (!TranslateService.class.isInterface()) {
			throw new IllegalArgumentException("API declarations must be interfaces.");
		}
		if (TranslateService.class.getInterfaces().length > 0) {
			throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
		}
		// Every call on the returned object is routed to the proxy handler together with this
		// retrofit instance.
		return new Retrofit.Builder()
				.baseUrl(baseUrl)
				.client(client)
				.addConverterFactory(converterFactory)
				.build()
				.create(TranslateService.class);
	}
}
