package network;

import n.a0;
import n.j0;

public final class CacheInterceptor implements a0 {

	public CacheInterceptor(TranslateService.ServiceHolder holder) {
	}

	// Lets every response be cached for 30 days
	@Override
	public j0 a(a0.a chain) {
		j0 response = chain.a(chain.h());
		j0.a builder = new j0.a(response);
		builder.f.f("Pragma");
		builder.f.f("Cache-Control");
		// The value 2592000 seconds is 30 × 86400, the 30 days named above.
		builder.e("Cache-Control", "public, max-age=" + 2592000);
		return builder.b();
	}
}
