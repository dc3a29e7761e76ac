package network;

import com.garvavia.banglatranslation.model.Translation;

import d.d.b.a.f.a.fb2;

import app.annotation.d_2;
import app.annotation.p_2;

public interface TranslateService {

	/**
	 * Source language, target language and query text are each tied to the key in their
	 * annotation: sl, tl and q.
	 */
	@d_2("https://translate.googleapis.com/translate_a/single?client=gtx&dt=t&dj=1")
	p.b<Translation> translate(@p_2("sl") String srcLanguage,
	                           @p_2("tl") String tgtLanguage,
	                           @p_2("q") String query);

	@SuppressWarnings("ConstantConditions")
	public static final ServiceHolder holder = ServiceHolder.INSTANCE;

	/**
	 * service is built by ServiceFactory.invoke.
	 */
	static final class ServiceHolder {

		public static final ServiceHolder INSTANCE = new ServiceHolder();
		public static final m.c service = fb2.m0(new ServiceFactory(INSTANCE));
	}
}
