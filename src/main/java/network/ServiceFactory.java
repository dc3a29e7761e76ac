package network;

import com.garvavia.banglatranslation.app.App;

import d.d.d.j_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import m.o.c.h;

import n.d0;
import n.d_2;
import n.z;

import p.a0;
import p.e0;
import p.f0;
import p.j0;

public final class ServiceFactory extends h implements m.o.b.a<TranslateService> {
	public final TranslateService.ServiceHolder holder;

	public ServiceFactory(TranslateService.ServiceHolder holder) {
		super(0);
		this.holder = holder;
	}

	@Override
	public TranslateService invoke() {
		a0 platform = a0.a;
		ArrayList converterFactories = new ArrayList<>();
		ArrayList callAdapterFactories = new ArrayList<>();
		// The response cache lives in the app cache directory and is capped at 10 * 1024 * 1024 =
		// 10,485,760 bytes.
		d_2 cache = new d_2(App.getInstance().getCacheDir(), 10 * 1024 * 1024);
		n.p0.a loggingInterceptor = new n.p0.a(null, 1);
		// At level NONE, the interceptor is registered but records nothing.
		loggingInterceptor.b_3 = n.p0.a.a_2.NONE;
		d0.a clientBuilder = new d0.a();
		clientBuilder.k = cache;
		clientBuilder.c_3.add(loggingInterceptor);
		clientBuilder.d.add(new CacheInterceptor(holder));
		clientBuilder.c_3.add(new OfflineCacheInterceptor(holder));
		d0 client = new d0(clientBuilder);
		j_2 gson = new j_2();
		p.k0.a.a converterFactory = new p.k0.a.a(gson);
		j0.b(converterFactory, "factory == null");
		converterFactories.add(converterFactory);
		j0.b("https://translate.googleapis.com/translate_a/", "baseUrl == null");
		z.a hc = new z.a();
		hc.d(null, "https://translate.googleapis.com/translate_a/");
		z baseUrl = hc.a();
		j0.b(baseUrl, "baseUrl == null");
		List<String> g_3 = baseUrl.g_3;
		// A base URL whose last path segment isn't empty, meaning one that does not end in '/', is
		// rejected here.
		if (!"".equals(g_3.get(g_3.size() - 1))) {
			String message = "baseUrl must end in /: " + baseUrl;
			throw new IllegalArgumentException(message);
		}
		j0.b(client, "client == null");
		j0.b(client, "factory == null");
		Executor executor = platform.b();
		ArrayList callAdapterFactories2 = new ArrayList<>(callAdapterFactories);
		callAdapterFactories2.addAll(platform.a(executor));
		int size = converterFactories.size() + 1;
		List converterFactories2 = new ArrayList<>(size + platform.d());
		// The list keeps this order: p.a first, then the Gson-backed factory, then the platform's
		// own factories.
		converterFactories2.add(new p.a());
		converterFactories2.addAll(converterFactories);
		converterFactories2.addAll(platform.c());
		List unmodters = Collections.unmodifiableList(converterFactories2);
		List unmodListters = Collections.unmodifiableList(callAdapterFactories2);
		f0 retrofit = new f0(client, baseUrl, unmodters, unmodListters, executor, false);
		// TranslateService must stay an interface that extends nothing, or these checks throw
		// IllegalArgumentException.
		if (!TranslateService.class.isInterface()) {
			throw new IllegalArgumentException("API declarations must be interfaces.");
		}
		if (TranslateService.class.getInterfaces().length > 0) {
			throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
		}
		if (retrofit.f) {
			a0 platform2 = a0.a;
			// Methods that are static, or for which platform2.f returns true, are skipped in this
			// pass.
			for (Method method : TranslateService.class.getDeclaredMethods()) {
				if ((!platform2.f(method) && !Modifier.isStatic(method.getModifiers()))) {
					retrofit.b(method);
				}
			}
		}
		// Every call on the returned object is routed to the e0 handler together with this
		// retrofit instance.
		return (TranslateService) Proxy.newProxyInstance(TranslateService.class.getClassLoader(), new Class[]{TranslateService.class},
				new e0(retrofit, TranslateService.class));
	}
}
