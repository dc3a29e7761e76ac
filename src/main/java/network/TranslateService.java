/*
 * Declares the one translation GET call, whose fixed query parameters are joined by the caller's
 * source language, target language and text; the nested holder keeps a lazily built
 * implementation.
 */
package network;

import com.garvavia.banglatranslation.model.Translation;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TranslateService {

	@GET("single?client=gtx&dt=t&dj=1")
	Call<Translation> translate(@Query("sl") String srcLanguage,
	                           @Query("tl") String tgtLanguage,
	                           @Query("q") String query);

	@SuppressWarnings("ConstantConditions")
	public static final ServiceHolder holder = ServiceHolder.INSTANCE;

	static final class ServiceHolder {

		public static final ServiceHolder INSTANCE = new ServiceHolder();
		/**
		 * ServiceFactory runs on the first read of service.getValue(), not when the class loads.
		 */
		public static final Lazy<TranslateService> service = LazyKt.lazy(new ServiceFactory(INSTANCE));
	}
}
